package com.lordera.qichechaoren_business.invoice.adapter;

import android.widget.CompoundButton;

import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceSelectChangedEvent;

import de.greenrobot.event.EventBus;

/**
 * Checkbox of an {@link InvoiceListAdapter} row: keeps the choice on the order bean, so it survives
 * recycling, and tells the list through InvoiceSelectChangedEvent so it recomputes its total.
 */
class InvoiceOrderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final InvoiceListAdapter adapter;
    private final InvoiceOrderBean order;

    InvoiceOrderCheckedChangeListener(InvoiceListAdapter adapter, InvoiceOrderBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        order.setSelect(isChecked);
        EventBus.getDefault().post(new InvoiceSelectChangedEvent());
    }
}
