/*
 * Converts between date strings, Date, Joda LocalDate, epoch milliseconds and display strings
 * using SimpleDateFormat patterns, most of them the constants declared below. getYear, getMonth,
 * getDay, getChineseDate and formatDateString all pass through reformatDate, which parses its
 * input as yyyy-MM-dd HH:mm:ss. Errors are mostly caught and turned into an empty string, null or
 * 0 rather than thrown. Each call builds a new SimpleDateFormat, which uses the default locale and
 * time zone.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

public class DateUtils2 {

    /**
     * DATE_TIME_FORMAT is also the input format that reformatDate expects, and the default for
     * parseToMillis.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String SHORT_DATE_TIME_FORMAT = "MM-dd HH:mm:ss";
    public static final String CHINESE_DATE_FORMAT = "yyyy年MM月dd日";
    public static final String CHINESE_YEAR_MONTH_FORMAT = "yyyy年MM月";
    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";


    /**
     * 格式化时长   如：86s---> 01:26
     *
     * @param time
     * @return 格式 03:26
     */
    public static String formatDuration(int time) {
        // Builds mm:ss below one hour and hh:mm:ss from one hour up, zero-padding each part below
        // 10. For 86, the quotient by 60 is 1 and the remainder 26, giving 01:26. For 3725, hours
        // 1, minutes 2 and seconds 5 give 01:02:05.
        String durationstr;
        int hour = 0;
        int min = 0;
        int sec = 0;
        if (time < 10) {
            durationstr = "00:" + "0" + time;
        } else if (time < 60) {
            durationstr = "00:" + time;
        } else if (time < 60 * 60) {
            hour = time / 60;
            sec = time - hour * 60;
            if (hour < 10) {
                if (sec < 10) durationstr = "0" + hour + ":" + "0" + sec;
                else durationstr = "0" + hour + ":" + sec;
            } else {
                if (sec < 10) durationstr = hour + ":" + "0" + sec;
                else durationstr = hour + ":" + sec;
            }
        } else {
            hour = time / 3600;
            min = (time - hour * 3600) / 60;
            sec = (time - hour * 3600 - min * 60);
            if (hour < 10) {
                if (min < 10) {
                    if (sec < 10) durationstr = "0" + hour + ":" + "0" + min + ":" + "0" + sec;
                    else durationstr = "0" + hour + ":" + "0" + min + ":" + sec;
                } else {
                    if (sec < 10) durationstr = "0" + hour + ":" + min + ":" + "0" + sec;
                    else durationstr = "0" + hour + ":" + min + ":" + sec;
                }
            } else {
                if (min < 10) {
                    if (sec < 10) durationstr = hour + ":" + "0" + min + ":" + "0" + sec;
                    else durationstr = hour + ":" + "0" + min + ":" + sec;
                } else {
                    if (sec < 10) durationstr = hour + ":" + min + ":" + "0" + sec;
                    else durationstr = hour + ":" + min + ":" + sec;
                }
            }

        }
        return durationstr;
    }



    /**
     * 字符串转日期
     *
     * @param localDateString
     * @param formatString    转换格式
     * @return
     */
    public static LocalDate parseLocalDate(String localDateString, String formatString) {
        // An empty pattern uses Joda's default ISO parser. A parse failure is logged and null is
        // returned.
        LocalDate jodaTime = null;
        try {
            if (TextUtils.isEmpty(formatString)) {
                jodaTime = LocalDate.parse(localDateString);
            } else {
                jodaTime = LocalDate.parse(localDateString, org.joda.time.format.DateTimeFormat.forPattern(formatString));
            }
        } catch (Exception ex) {
            LogUtils.error("getLocalDateByString", ex.getMessage());
        }
        return jodaTime;
    }


    /**
     * 日期转字符串
     *
     * @param localDate
     * @param formatString 字符串转换格式
     * @return
     */
    public static String formatLocalDate(LocalDate localDate, String formatString) {
        String date = "";
        try {
            // A null date gives an empty string. An invalid pattern is logged and also gives an
            // empty string.
            date = localDate == null ? "" : localDate.toString(formatString);
        } catch (Exception ex) {
            LogUtils.error("getStringByLocalDate", ex.getMessage());
        }
        return date;
    }


    /**
     * 日期转字符串
     *
     * @param date
     * @param formatString
     * @return
     */
    public static String formatDate(Date date, String formatString) {
        String dateString = "";
        try {
            // Same contract as formatLocalDate: a null date or a bad pattern yields an empty
            // string.
            dateString = date == null ? "" : new SimpleDateFormat(formatString)
                    .format(date);

        } catch (Exception ex) {
            LogUtils.error("getStringByDate", ex.getMessage());
        }
        return dateString;
    }

    public static String getYear(String dateString) {
        return reformatDate(dateString, new SimpleDateFormat("yyyy"));
    }

    public static String getMonth(String dateString) {
        return reformatDate(dateString, new SimpleDateFormat("MM"));
    }

    public static String getDay(String dateString) {
        return reformatDate(dateString, new SimpleDateFormat("dd"));
    }

    /**
     * Parses the input once per part. An unparsable input gives 年月 with empty parts.
     */
    public static String getYearMonthChinese(String dateString) {
        return getYear(dateString) + "年" + getMonth(dateString) + "月";
    }

    public static String getYearMonthDayChinese(String dateString) {
        return getYear(dateString) + "年" + getMonth(dateString) + "月" + getDay(dateString) + "日";
    }

    @NonNull
    public static Date addDate(String dateString, int years, int months, int days) {
        // Adds years, then months, then days, each with Calendar's roll-over rules, so 2020-01-31
        // 00:00:00 plus one month gives 2020-02-29. An unparsable input starts from epoch 0 rather
        // than failing.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parseToMillis(dateString, null));
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    public static String getChineseDate(String dateString) {
        return reformatDate(dateString, new SimpleDateFormat(CHINESE_DATE_FORMAT));
    }

    public static String formatDateString(String dateString, String formatString) {
        // Null or blank input returns an empty string without attempting a parse. Any other input
        // must be in DATE_TIME_FORMAT.
        if (StringUtil.isNullOrBlank(dateString)) {
            return "";
        }
        return reformatDate(dateString, new SimpleDateFormat(formatString));
    }

    /**
     * SimpleDateFormat.parse reads from the start and ignores trailing text. So 2021-03-05
     * 12:00:00 works, but 2021-03-05 alone fails and returns an empty string.
     */
    public static String reformatDate(String dateString, SimpleDateFormat targetFormat) {
        String getText = "";
        try {
            SimpleDateFormat strDatetype = new SimpleDateFormat(
                    DateUtils2.DATE_TIME_FORMAT);
            Date date = strDatetype.parse(dateString);
            getText = targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getText;
    }

    public static int getMonthOfTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar months are 0-based, hence the +1, so March yields 3.
        int month = calendar.get(Calendar.MONTH);
        return month + 1;
    }

    public static int getYearOfTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.YEAR);
    }

    public static String formatShortTime(long millis) {
        return formatTimestamp(millis, SHORT_DATE_TIME_FORMAT);
    }

    public static String formatDateTime(long millis) {
        return formatTimestamp(millis, DATE_TIME_FORMAT);
    }

    public static String formatYearMonth(long millis) {
        return formatTimestamp(millis, CHINESE_YEAR_MONTH_FORMAT);
    }

    public static String formatYearMonthChinese(String dateString) {
        return formatDateWithPattern(dateString, CHINESE_YEAR_MONTH_FORMAT);
    }

    /**
     * Millis are read as epoch milliseconds and shown in the device's default time zone.
     */
    public static String formatTimestamp(long millis, String formatPattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern);
        return dateFormat.format(new Date(millis));
    }

    public static String formatDateWithPattern(String dateString, String formatPattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern);
        // Uses the Date(String) constructor, so the input must be in the form that constructor
        // accepts rather than one of the constants above. An invalid string throws
        // IllegalArgumentException.
        return dateFormat.format(new Date(dateString));
    }

    /**
     * An empty pattern means DATE_TIME_FORMAT. A dateString that does not parse with it is printed
     * and gives 0.
     */
    public static long parseToMillis(String dateString, String formatPattern) {
        if (TextUtils.isEmpty(formatPattern)) {
            formatPattern = DATE_TIME_FORMAT;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        Date dateOfParseResult = null;
        try {
            dateOfParseResult = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateOfParseResult == null ? 0 : dateOfParseResult.getTime();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
