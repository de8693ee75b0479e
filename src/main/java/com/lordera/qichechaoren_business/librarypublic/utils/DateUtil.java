package com.lordera.qichechaoren_business.librarypublic.utils;

import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;

/**
 * Formatting of joda dates.
 */
public class DateUtil {

    /**
     * The date in the pattern, e.g. "yyyy-MM-dd".
     */
    public static String format(ReadablePartial date, String pattern) {
        return DateTimeFormat.forPattern(pattern).print(date);
    }
}
