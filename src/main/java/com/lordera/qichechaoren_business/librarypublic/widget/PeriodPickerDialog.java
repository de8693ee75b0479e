package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;

import time.CalendarDate;

/**
 * Picker of a period of days (the store's closure period), shown in a {@link DatePeriodDialog}
 * and read back as {@link CalendarDate}s.
 */
public class PeriodPickerDialog {

    private final DatePeriodDialog dialog;

    public PeriodPickerDialog(Context context, CalendarDate startDate, CalendarDate endDate) {
        dialog = new DatePeriodDialog(context, startDate.toLocalDate(), endDate.toLocalDate());
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    /**
     * Earliest day that can be picked, for the start and the end, in epoch milliseconds.
     */
    public void setMinDate(long minDate) {
        dialog.setStartMinDate(minDate);
        dialog.setEndMinDate(minDate);
        dialog.refresh();
    }

    /**
     * How the end is limited by the start, one of the {@link DatePeriodDialog} types, for example
     * {@link DatePeriodDialog#TYPE_NEXT_DAY}.
     */
    public void setMode(int mode) {
        dialog.setPeriodType(mode);
        dialog.refresh();
    }

    /**
     * Both buttons run their listener (null for none) and then close the dialog.
     */
    public void setButtonListeners(View.OnClickListener negative, View.OnClickListener positive) {
        dialog.setNegativeButton(null, negative);
        dialog.setPositiveButton(null, positive);
    }

    public CalendarDate getStartDate() {
        return new CalendarDate(dialog.getStartDate());
    }

    public CalendarDate getEndDate() {
        return new CalendarDate(dialog.getEndDate());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
