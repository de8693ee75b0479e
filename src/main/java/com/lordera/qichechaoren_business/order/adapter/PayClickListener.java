package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

/**
 * Row button "pay now" of the purchase order list: reports the row position to the list listener.
 */
class PayClickListener implements View.OnClickListener {

    private final PurchaseOrderListAdapter adapter;
    private final int position;

    PayClickListener(PurchaseOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPayClick(position);
        }
    }
}
