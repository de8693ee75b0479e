package com.lordera.qichechaoren_business.workorder.construction_order.widget.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Date and time picker (24-hour clock) of the compositive order's estimated pick-up time: a date
 * within the range, then a time whose minute is a multiple of the minute step. The listener gets
 * "yyyy", "MM", "dd", "HH", "mm" strings.
 */
public class DateTimePicker {

    /**
     * Hears the picked date and time.
     */
    public interface OnYearMonthDayHourMinutePickListener {
        void onDatePicked(String year, String month, String day, String hour, String minute);
    }

    private final Activity activity;
    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;
    private int minuteStep = 1;
    private OnYearMonthDayHourMinutePickListener listener;

    /**
     * @param timeMode 3, a 24-hour clock (the only mode)
     */
    public DateTimePicker(Activity activity, int timeMode) {
        this.activity = activity;
    }

    /**
     * First pickable date; month is 1-12.
     */
    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /**
     * Last pickable date; month is 1-12.
     */
    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Picked minutes are rounded down to a multiple of step (e.g. 30: :00 or :30).
     */
    public void setMinuteStep(int step) {
        minuteStep = step > 0 ? step : 1;
    }

    public void setOnDateTimePickListener(OnYearMonthDayHourMinutePickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the date step on today (or the nearest end of the range); the time step follows.
     */
    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        long min = DatePicker.millis(startYear, startMonth, startDay);
        long max = DatePicker.millis(endYear, endMonth, endDay);
        Calendar initial = Calendar.getInstance();
        if (initial.getTimeInMillis() < min) {
            initial.setTimeInMillis(min);
        } else if (initial.getTimeInMillis() > max) {
            initial.setTimeInMillis(max);
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                showTime(year, monthOfYear + 1, dayOfMonth);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(max);
        dialog.getDatePicker().setMinDate(min);
        dialog.show();
    }

    private void showTime(final int year, final int month, final int day) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (listener != null) {
                    int stepped = minute - minute % minuteStep;
                    listener.onDatePicked(String.valueOf(year), DatePicker.twoDigits(month),
                            DatePicker.twoDigits(day), DatePicker.twoDigits(hourOfDay),
                            DatePicker.twoDigits(stepped));
                }
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
