package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

/**
 * Row button "return goods" of the refund order list: reports the row position to the list listener.
 */
class ReturnGoodsClickListener implements View.OnClickListener {

    private final PurchaseRefundOrderListAdapter adapter;
    private final int position;

    ReturnGoodsClickListener(PurchaseRefundOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReturnGoodsClick(position);
        }
    }
}
