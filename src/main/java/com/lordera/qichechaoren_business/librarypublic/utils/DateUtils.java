/*
 * Turns a relative date range into "yyyy-MM-dd HH:mm:ss" start and end strings, counted from
 * SuperUtils.getCurrentTime() in the default time zone. buildDateFilter maps a list index to a
 * DateFilter that holds either a named DateType or a day count under LASTDAYS. getStartTime takes
 * a type and day count and snaps to 00:00:00, while getEndTime snaps to 23:59:59. ALL has no
 * bounds, so both methods return null for it.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.annotation.SuppressLint;

import com.evvatro.superapi.utils.SuperUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import time.CalendarDate;

public class DateUtils {
    /**
     * One formatter is shared by both range methods; HH is the 24-hour clock, so end times print
     * as 23:59:59.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public enum DateType {TODAY, YESTERDAY, CURRENTWEEK, CURRENTMONTH, ALL,LASTDAYS}

    /**
     * Formats a day with a Joda-Time pattern, for example "yyyy-MM-dd".
     */
    public static String format(CalendarDate date, String pattern) {
        return date.toLocalDate().toString(pattern);
    }

    public static String getStartTime(DateType dateType) {
        // Passes 0 days, which only the LASTDAYS case reads.
        return getStartTime(dateType, 0);
    }

    public static String getStartTime(DateType dateType, int days) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(SuperUtils.getCurrentTime());

        // TODAY has no case and keeps the current day; every path except ALL falls through to the
        // midnight reset below.
        switch (dateType) {
            case YESTERDAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case CURRENTWEEK:
                // the week starts on Monday; on Sunday this goes back six days
                int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                // Calendar numbers Sunday 1 to Saturday 7, so Monday gives (2+5)%7 = 0 and
                // Wednesday gives (4+5)%7 = 2.
                calendar.add(Calendar.DAY_OF_MONTH, -daysSinceMonday);
                break;
            case CURRENTMONTH:
                // Steps back to the 1st of the month: on the 17th this adds -16.
                calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_MONTH) - 1));
                break;
            case LASTDAYS:
                // Today counts as one of the days: days 7 moves back 6, so the range spans 7
                // calendar days.
                calendar.add(Calendar.DAY_OF_MONTH, -(days - 1));
                break;
            case ALL:
                return null;
        }

        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        return dateFormat.format(calendar.getTime());
    }

    public static String getEndTime(DateType dateType) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(SuperUtils.getCurrentTime());
        // YESTERDAY has no break, so it moves back a day and then falls into the shared end-of-day
        // code. LASTDAYS reaches default, so its range ends today.
        switch (dateType) {
            case YESTERDAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            case TODAY:
            case CURRENTWEEK:
            case CURRENTMONTH:
            default:
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                return dateFormat.format(calendar.getTime());

            case ALL:
                return null;
        }
    }

    public static DateFilter buildDateFilter(int which) {
        DateFilter dateFilter = new DateFilter();
        // -1 is kept for every named type; only indexes 4 to 6 set a real count.
        int days = -1;
        switch (which) {
            case 0:
                dateFilter.setDateType(DateType.TODAY);
                break;
            case 1:
                dateFilter.setDateType(DateType.YESTERDAY);
                break;
            case 2:
                dateFilter.setDateType(DateType.CURRENTWEEK);
                break;
            case 3:
                dateFilter.setDateType(DateType.CURRENTMONTH);
                break;
            case 4:
                days = 7;
                break;
            case 5:
                days = 30;
                break;
            case 6:
                days = 90;
                break;
            default:
                dateFilter.setDateType(DateType.ALL);
        }
        dateFilter.setDays(days);
        return dateFilter;
    }

    public static class DateFilter {
        /**
         * LASTDAYS is the default, so indexes 4 to 6 only need to set days.
         */
        DateType dateType = DateType.LASTDAYS;
        /**
         * 最近天数
         * */
        int days;

        public DateType getDateType() {
            return dateType;
        }

        void setDateType(DateType dateType) {
            this.dateType = dateType;
        }

        public int getDays() {
            return days;
        }

        void setDays(int days) {
            this.days = days;
        }
    }
}
