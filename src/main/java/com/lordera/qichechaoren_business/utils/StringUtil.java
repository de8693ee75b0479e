package com.lordera.qichechaoren_business.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's {@link com.lordera.qichechaoren_business.librarypublic.utils.StringUtil} plus the
 * time format of the older settlement screens.
 */
public class StringUtil extends com.lordera.qichechaoren_business.librarypublic.utils.StringUtil {

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * A time the backend sent as text: epoch milliseconds are formatted as formatTime(long) does;
     * text that is already a date is shown as it is, and null or empty gives "".
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (isDigitsOnly(time)) {
            return formatTime(Long.parseLong(time));
        }
        return time;
    }
}
