package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

/**
 * Row button "cancel after-sale request" of the refund order list: reports the row position to the list listener.
 */
class CancelRefundClickListener implements View.OnClickListener {

    private final PurchaseRefundOrderListAdapter adapter;
    private final int position;

    CancelRefundClickListener(PurchaseRefundOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCancelApplyClick(position);
        }
    }
}
