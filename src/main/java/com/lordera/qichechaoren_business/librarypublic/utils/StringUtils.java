package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link StringUtil}'s text checks and conversions under the names the older screens use.
 */
public class StringUtils extends StringUtil {

    /**
     * Two decimals: 3.456 gives "3.46".
     */
    public static String formatDecimal(double value) {
        return formatTwoDecimals(value);
    }

    /**
     * The text trimmed; null gives "".
     */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    public static String toSafeString(String text) {
        return nullToEmpty(text);
    }

    public static String sanitize(String text) {
        return formatText(text);
    }

    public static long toLong(String text, long defaultValue) {
        return parseLong(text, defaultValue);
    }

    public static int toInt(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    /**
     * The number in the text, dropping a fraction; text that is not a number gives 0.
     */
    public static int parseNumber(String text) {
        return parseInt(text, 0);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    /**
     * A verification code: digits only.
     */
    public static boolean isValidCode(String code) {
        return !isEmpty(code) && isDigitsOnly(code);
    }

    public static String toDisplayText(String text) {
        return nullToEmpty(text);
    }
}
