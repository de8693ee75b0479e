package com.lordera.qichechaoren_business.store.vipcard.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;

/**
 * Holds a first-level discount row (rv_item_discount_first): name, "contains N" text, discount,
 * expand arrow, the row box whose background depends on the tab, and the divider.
 */
public class DiscountFirstVH extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvDes;
    public TextView tvZhe;
    public ImageView iv;
    public View cl;
    public View viewLine;

    public DiscountFirstVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvDes = (TextView) itemView.findViewById(R.id.tv_des);
        tvZhe = (TextView) itemView.findViewById(R.id.tv_zhe);
        iv = (ImageView) itemView.findViewById(R.id.iv);
        cl = itemView.findViewById(R.id.cl);
        viewLine = itemView.findViewById(R.id.view_line);
    }
}
