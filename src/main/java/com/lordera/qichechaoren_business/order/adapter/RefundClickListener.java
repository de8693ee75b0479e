package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

/**
 * After-sale label of a goods row: reports the row position to the refund listener.
 */
class RefundClickListener implements View.OnClickListener {

    private final PurchaseOrderItemGoodsListAdapter adapter;
    private final int position;

    RefundClickListener(PurchaseOrderItemGoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRefundClick(position);
        }
    }
}
