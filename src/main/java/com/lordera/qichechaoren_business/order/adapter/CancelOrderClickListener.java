package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

/**
 * Row button "cancel order" of the purchase order list: reports the row position to the list listener.
 */
class CancelOrderClickListener implements View.OnClickListener {

    private final PurchaseOrderListAdapter adapter;
    private final int position;

    CancelOrderClickListener(PurchaseOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCancelOrderClick(position);
        }
    }
}
