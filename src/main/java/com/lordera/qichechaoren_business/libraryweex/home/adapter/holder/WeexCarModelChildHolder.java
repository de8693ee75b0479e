/*
 * Row holder for a car model entry that caches the name label and the selection icon once, so
 * binding code can update them without repeated lookups; either field is null if its id is
 * missing.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexCarModelChildHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public ImageView ivSelected;
    public WeexCarModelChildHolder(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.weex_tv_brand_name);
        ivSelected = (ImageView) itemView.findViewById(R.id.weex_iv_selected);
    }
}
