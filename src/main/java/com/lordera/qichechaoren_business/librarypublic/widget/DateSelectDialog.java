package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

/**
 * Validity-period picker of the coupon screen: a {@link DatePeriodDialog} under the names that
 * screen uses.
 */
public class DateSelectDialog extends DatePeriodDialog {

    public DateSelectDialog(Context context, LocalDate startDate, LocalDate endDate) {
        super(context, startDate, endDate);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    /**
     * Earliest day that can be picked, for the start and the end, in epoch milliseconds.
     */
    public void setMinDate(long minDate) {
        setStartMinDate(minDate);
        setEndMinDate(minDate);
        refresh();
    }

    /**
     * How the end is limited by the start, for example {@link #TYPE_NEXT_DAY}.
     */
    public void setSelectMode(int mode) {
        setPeriodType(mode);
        refresh();
    }

    /**
     * Both buttons run their listener (null for none) and then close the dialog.
     */
    public void setListeners(View.OnClickListener negative, View.OnClickListener positive) {
        setNegativeButton(null, negative);
        setPositiveButton(null, positive);
    }

    public void showDialog() {
        show();
    }
}
