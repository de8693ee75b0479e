package com.lordera.qichechaoren_business.invoice.binder;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceHistoryDetailActivity;

/**
 * Click on an invoice history row of {@link ContentBinder}: opens the invoice's detail with its type
 * under "INVOICE_TYPE" and its id, as a String, under "INVOICE_ID_KEY".
 */
class ContentClickListener implements View.OnClickListener {

    private final ContentBinder binder;
    private final int position;

    ContentClickListener(ContentBinder binder, int position) {
        this.binder = binder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        InvoiceHistoryListBean item = binder.items.get(position);
        Intent intent = new Intent(v.getContext(), InvoiceHistoryDetailActivity.class);
        intent.putExtra("INVOICE_TYPE", item.getType());
        intent.putExtra("INVOICE_ID_KEY", String.valueOf(item.getInvoiceId()));
        v.getContext().startActivity(intent);
    }
}
