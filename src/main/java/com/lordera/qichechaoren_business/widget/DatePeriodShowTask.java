package com.lordera.qichechaoren_business.widget;

/**
 * Applies the earliest start date to the picker of a {@link DatePeriodDialog} once it is shown.
 */
class DatePeriodShowTask implements Runnable {

    private final DatePeriodDialog periodDialog;

    DatePeriodShowTask(DatePeriodDialog periodDialog) {
        this.periodDialog = periodDialog;
    }

    @Override
    public void run() {
        periodDialog.dpDate.setMinDate(periodDialog.minDate);
    }
}
