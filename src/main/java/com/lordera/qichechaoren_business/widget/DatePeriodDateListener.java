package com.lordera.qichechaoren_business.widget;

import android.widget.DatePicker;

import com.lordera.qichechaoren_business.R;

import org.joda.time.LocalDate;

/**
 * A date picked in a {@link DatePeriodDialog} becomes the start or the end date, whichever tab is
 * checked, and is reported to its {@link DatePeriodDialog.OnPeriodSetListener} (0 for the start
 * tab, 1 for the end tab). Moves made by the dialog itself are ignored.
 */
class DatePeriodDateListener implements DatePicker.OnDateChangedListener {

    private final DatePeriodDialog periodDialog;

    DatePeriodDateListener(DatePeriodDialog periodDialog) {
        this.periodDialog = periodDialog;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (periodDialog.updating) {
            return;
        }
        // DatePicker months are zero-based, Joda months one-based.
        LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);
        int selected = 0;
        int checkedId = periodDialog.rgDateType.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_start_button) {
            periodDialog.setStartDate(date);
        } else if (checkedId == R.id.rb_end_button) {
            periodDialog.setEndDate(date);
            selected = 1;
        }
        if (periodDialog.listener != null) {
            periodDialog.listener.onPeriodSet(view, periodDialog.startDate, periodDialog.endDate, selected);
        }
    }
}
