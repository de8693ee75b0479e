package com.lordera.qichechaoren_business.invoice.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;

/**
 * Click on an order row of {@link HistoryOrderListBinder}: opens the purchase order detail through
 * its deep link, with the order id as a String under "ORDER_ID".
 */
class OrderDetailClickListener implements View.OnClickListener {

    private final HistoryOrderListBinder binder;
    private final Context context;
    private final InvoiceOrderBean order;

    OrderDetailClickListener(HistoryOrderListBinder binder, Context context, InvoiceOrderBean order) {
        this.binder = binder;
        this.context = context;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bqccr://order/PurchaseOrderDetailActivity"));
        intent.putExtra("ORDER_ID", String.valueOf(order.getOrderId()));
        context.startActivity(intent);
    }
}
