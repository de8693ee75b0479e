package com.lordera.qichechaoren_business.widget;

import android.view.View;

/**
 * Confirm button of a {@link DatePeriodDialog}: runs the caller's listener (if any), then closes
 * the dialog.
 */
class DatePeriodPositiveListener implements View.OnClickListener {

    private final DatePeriodDialog periodDialog;
    private final View.OnClickListener listener;

    DatePeriodPositiveListener(DatePeriodDialog periodDialog, View.OnClickListener listener) {
        this.periodDialog = periodDialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        periodDialog.dialog.dismiss();
    }
}
