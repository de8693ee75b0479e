// Stand-in for the app's TimePickerDialog fork of jzxiang/TimePickerDialog (not served by any registry): only the members this app calls;
// asks for a date (and a time) with the platform dialogs.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * Asks for a date with the platform date dialog, then for the time when the picker type has
 * one, and reports the result; a date before the minimum is not offered.
 */
final class DateTimeChooser {

    interface Callback {
        void onChosen(DateTime dateTime);
    }

    private DateTimeChooser() {
    }

    static void choose(Context context, PickerConfig config, DateTime initial, Callback callback) {
        create(context, config, initial, callback).show();
    }

    /** The date dialog, not yet shown. */
    static DatePickerDialog create(final Context context, final PickerConfig config, final DateTime initial,
                                   final Callback callback) {
        final DateTime start = initial != null ? initial : new DateTime(config.currentMillseconds);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final DateTime date = start.withDate(year, month + 1, dayOfMonth);
                if (!config.withTime()) {
                    callback.onChosen(date.withTimeAtStartOfDay());
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                        callback.onChosen(date.withTime(hourOfDay, minute, 0, 0));
                    }
                }, date.getHourOfDay(), date.getMinuteOfHour(), true).show();
            }
        }, start.getYear(), start.getMonthOfYear() - 1, start.getDayOfMonth());
        if (config.minDateTime != null) {
            dialog.getDatePicker().setMinDate(config.minDateTime.withTimeAtStartOfDay().getMillis());
        }
        return dialog;
    }
}
