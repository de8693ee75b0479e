/*
 * Shows one list section as an optional title, a three-column grid of items and an optional bottom
 * divider; each setData call rebuilds the grid's layout manager and adapter from the config's
 * items.
 */
package com.lordera.qichechaoren_business.store.home.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;
import com.lordera.qichechaoren_business.store.home.presenter.ItemOfColumn3Adapter;

public class ColumnOf3Holder extends RecyclerView.ViewHolder {
    public ColumnOf3Holder(Context context, ViewGroup root) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_store_column3_item, root, false));
    }

    /**
     * These initializers run after the super constructor returns, so itemView is already the
     * inflated layout when the lookups execute.
     */
    TextView tvColumn3Title = itemView.findViewById(R.id.tv_column3_title);
    RecyclerView rvColumn3 = itemView.findViewById(R.id.rv_column3);
    private FrameLayout mFlTitle = itemView.findViewById(R.id.fl_title);
    View lastCutLine = itemView.findViewById(R.id.last_cut_line);

    public void setData(StoreUiConfig.ListConfig item) {
        // A hidden title keeps its old text; only the frame's visibility changes.
        if (item.isShowTitle()) {
            mFlTitle.setVisibility(View.VISIBLE);
            tvColumn3Title.setText(item.getTitle());
        } else {
            mFlTitle.setVisibility(View.GONE);
        }

        lastCutLine.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);

        // A fresh manager and adapter on every bind mean a recycled holder carries no grid state
        // from the section it showed before.
        GradLayoutManagerUnScrollable columnRvManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 3);
        rvColumn3.setLayoutManager(columnRvManager);

        ItemOfColumn3Adapter columnAdapter = new ItemOfColumn3Adapter(itemView.getContext(), item.getItems());
        rvColumn3.setAdapter(columnAdapter);
    }
}
