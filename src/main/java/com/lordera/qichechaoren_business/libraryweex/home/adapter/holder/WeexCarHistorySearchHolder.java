/*
 * Row holder for search history entries that caches the single name TextView, extending
 * RecyclerView.ViewHolder directly rather than BaseRecycleHolder.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexCarHistorySearchHolder extends RecyclerView.ViewHolder {
    public TextView mTvHistoryName;

    public WeexCarHistorySearchHolder(View itemView) {
        super(itemView);
        mTvHistoryName = (TextView) itemView.findViewById(R.id.weex_tv_history_name);
    }
}
