/*
 * Row holder for a group of car models that keeps the group name and an inner RecyclerView, so
 * each group row hosts its own child list.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexCarModelParentHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public RecyclerView rvChild;

    public WeexCarModelParentHolder(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.weex_tv_name);
        rvChild = (RecyclerView) itemView.findViewById(R.id.weex_rv_child);
    }
}
