package com.lordera.qichechaoren_business.workorder.construction_order.widget.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year-month-day picker of the work-order forms (insurance and inspection dates, production
 * date, reservation date). Only dates between the range start and end can be picked; the
 * listener gets the date as "yyyy", "MM", "dd" strings (month and day with a leading zero).
 */
public class DatePicker {

    /**
     * Hears the picked date.
     */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;
    private OnYearMonthDayPickListener listener;

    /**
     * @param mode 0, year, month and day (the only mode)
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    /**
     * First pickable date; month is 1-12.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /**
     * Last pickable date; month is 1-12.
     */
    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the picker on today, or on the nearest end of the range when today lies outside it.
     */
    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        long min = millis(startYear, startMonth, startDay);
        long max = millis(endYear, endMonth, endDay);
        Calendar initial = Calendar.getInstance();
        if (initial.getTimeInMillis() < min) {
            initial.setTimeInMillis(min);
        } else if (initial.getTimeInMillis() > max) {
            initial.setTimeInMillis(max);
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (listener != null) {
                    listener.onDatePicked(String.valueOf(year), twoDigits(monthOfYear + 1), twoDigits(dayOfMonth));
                }
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // The maximum is set first, so a minimum above the default maximum is accepted.
        dialog.getDatePicker().setMaxDate(max);
        dialog.getDatePicker().setMinDate(min);
        dialog.show();
    }

    static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
