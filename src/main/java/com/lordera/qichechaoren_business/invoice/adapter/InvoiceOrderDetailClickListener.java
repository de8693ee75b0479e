package com.lordera.qichechaoren_business.invoice.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;

/**
 * Click on the detail area of an {@link InvoiceListAdapter} row: opens the purchase order detail
 * through its deep link, with the order id as a String under "ORDER_ID".
 */
class InvoiceOrderDetailClickListener implements View.OnClickListener {

    private final InvoiceListAdapter adapter;
    private final InvoiceOrderBean order;

    InvoiceOrderDetailClickListener(InvoiceListAdapter adapter, InvoiceOrderBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bqccr://order/PurchaseOrderDetailActivity"));
        intent.putExtra("ORDER_ID", String.valueOf(order.getOrderId()));
        adapter.activity.startActivity(intent);
    }
}
