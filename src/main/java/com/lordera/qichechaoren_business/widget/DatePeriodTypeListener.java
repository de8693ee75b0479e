package com.lordera.qichechaoren_business.widget;

import android.widget.RadioGroup;

/**
 * Switching between the start and the end tab of a {@link DatePeriodDialog} moves the picker to
 * that date and applies that tab's earliest date.
 */
class DatePeriodTypeListener implements RadioGroup.OnCheckedChangeListener {

    private final DatePeriodDialog periodDialog;

    DatePeriodTypeListener(DatePeriodDialog periodDialog) {
        this.periodDialog = periodDialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        periodDialog.updateMinDate();
    }
}
