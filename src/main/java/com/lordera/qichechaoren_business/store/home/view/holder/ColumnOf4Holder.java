/*
 * Shows a header list section as an optional title, a four-column grid and an optional bottom
 * divider, with the same flow as the three-column holder but fed a HeaderListConfig.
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

public class ColumnOf4Holder extends RecyclerView.ViewHolder {
    public ColumnOf4Holder(Context context, ViewGroup root) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_store_column4_item, root, false));
    }

    /**
     * Field initializers run once the super constructor has set itemView, so these lookups see the
     * inflated column4 layout.
     */
    TextView tvColumn4Title = itemView.findViewById(R.id.tv_column4_title);
    RecyclerView rvColumn4 = itemView.findViewById(R.id.rv_column4);
    private FrameLayout mFlTitle = itemView.findViewById(R.id.fl_title);
    View lastCutLine = itemView.findViewById(R.id.last_cut_line);

    public void setData(StoreUiConfig.HeaderListConfig item) {
        if (item.isShowTitle()) {
            mFlTitle.setVisibility(View.VISIBLE);
            tvColumn4Title.setText(item.getTitle());
        } else {
            mFlTitle.setVisibility(View.GONE);
        }
        // The divider shows only when the config's isShowMore is true; otherwise GONE removes it
        // from layout rather than leaving a blank gap.
        lastCutLine.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);

        // The grid uses four spans while reusing the three-column item adapter class; each bind
        // replaces both manager and adapter.
        GradLayoutManagerUnScrollable columnRvManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 4);
        rvColumn4.setLayoutManager(columnRvManager);

        ItemOfColumn3Adapter columnAdapter = new ItemOfColumn3Adapter(itemView.getContext(), item.getItems());
        rvColumn4.setAdapter(columnAdapter);
    }
}
