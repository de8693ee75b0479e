package com.lordera.qichechaoren_business.invoice.binder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.event.OrderExpandEvent;
import com.lordera.qichechaoren_business.librarypublic.event.OrderHideEvent;

import de.greenrobot.event.EventBus;

/**
 * Click on the footer of {@link HistoryOrderListFootBinder}: while the remaining orders are hidden
 * it asks for all of them (OrderExpandEvent), otherwise it folds them back (OrderHideEvent). The
 * state is read at tap time.
 */
class FootToggleClickListener implements View.OnClickListener {

    private final HistoryOrderListFootBinder binder;

    FootToggleClickListener(HistoryOrderListFootBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        if (HistoryOrderListFootBinder.ExpandState.HIDE == binder.state) {
            EventBus.getDefault().post(new OrderExpandEvent());
        } else {
            EventBus.getDefault().post(new OrderHideEvent());
        }
    }
}
