/*
 * Static string helpers: emptiness checks that also treat the text "null" as empty, regex checks
 * for phone numbers, passwords and names, money and number formatting around the ¥ sign,
 * SimpleDateFormat date formatting, lenient number parsing with defaults, and list joining. The
 * emptiness helpers build on isEmpty and isNullOrBlank, and the resource lookups rely on
 * InitManager.getApplication(). Each formatter builds a new DecimalFormat or SimpleDateFormat per
 * call, so no formatter state is shared between threads.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.bean.ListToStringBean;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static final String CURRENCY_SYMBOL = "¥";
    public static final String TILDE = "~";
    /**
     * NULL_STRING is not final. Reassigning it changes what isEmpty, defaultIfEmpty, nullToEmpty,
     * dashIfEmpty and join treat as empty.
     */
    public static String NULL_STRING = "null";

    public static boolean isEmpty(final String str) {
        // Only null, "" and the exact lowercase "null" count as empty. " " and "NULL" do not,
        // unlike isNullOrBlank, which trims and ignores case.
        return TextUtils.isEmpty(str) || "".equals(str) || NULL_STRING.equals(str);
    }

    public static String nullToEmpty(final String str) {
        return defaultIfEmpty(str, "");
    }

    public static String defaultIfEmpty(final String str, final String defaultValue) {
        // Falls back to defaultValue for null, "" and "null"; nullToEmpty passes "" as that
        // default.
        return isEmpty(str) || str == null ? defaultValue : str;
    }

    /**
     * Matches exactly one character in the range U+4E00 to U+9FA5: "中" passes, while "中文" and "a"
     * fail. A null argument throws from Pattern.matches.
     */
    private static final String CHINESE_REGEX = "^[\\u4e00-\\u9fa5]$";

    public static boolean isChinese(String c) {
        return Pattern.matches(CHINESE_REGEX, c);
    }

    /**
     * Both resource lookups call InitManager.getApplication(), which must already return the
     * application.
     */
    public static String getString(@StringRes int res) {
        String payInfo = InitManager.getApplication().getString(res);
        return payInfo;
    }

    public static String getFormattedString(@StringRes int res, Object... formatArgs) {
        return InitManager.getApplication().getString(res, formatArgs);
    }

    /**
     * Accepts an optional area code (010, 02 plus one digit, or 0 with a digit from 3 to 9 and two
     * more digits) followed by 6 to 8 digits. "01012345678" and "12345678" both match. A null
     * argument throws from matcher, which isTel avoids.
     */
    private static Pattern TEL_PATTERN = Pattern.compile("^(010|02\\d|0[3-9]\\d{2})?\\d{6,8}$");

    public static boolean isTelephone(String phone) {
        return TEL_PATTERN.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        if (isEmpty(phone)) {
            return false;
        }
        Pattern p;
        Matcher m;
        p = Pattern.compile("^1\\d{10}$");
        m = p.matcher(phone);
        return m.matches();
    }

    public static boolean isMobilePhone(String mobile) {
        if (isEmpty(mobile)) {
            return false;
        }
        Pattern p;
        Matcher m;
        // Stricter than isPhoneNumber: the second digit must be 3, 4, 5, 7 or 8, followed by 8
        // more digits. "16612345678" fails here but passes isPhoneNumber.
        p = Pattern.compile("^((13[0-9])|(14[0-9])|(17[0-9])|(15[0-9])|(18[0-9]))\\d{8}$");
        m = p.matcher(mobile);
        return m.matches();
    }

    public static boolean isValidPassword(String password) {
        if (isEmpty(password)) {
            return false;
        }
        Pattern p;
        Matcher m;
        // Requires 6 to 20 letters, digits or underscores: "abc_12" passes, while "abc-12" and
        // "abc12" fail.
        p = Pattern.compile("^(\\w){6,20}$");
        m = p.matcher(password);
        return m.matches();
    }

    public static String formatPrice(float price) {
        String formatePrice;
        try {
            // "%.2f" rounds half-up and uses the default locale's decimal separator, so 3.456f
            // gives "¥3.46". If formatting fails, the text is "¥0".
            formatePrice = CURRENCY_SYMBOL + String.format("%.2f", price);
        } catch (Exception e) {
            e.printStackTrace();
            formatePrice = CURRENCY_SYMBOL + "0";
        }
        return formatePrice;
    }

    public static String formatYuan(Double price) {
        String formatPrice = String.format("%s%s", CURRENCY_SYMBOL, formatDouble(price));
        return formatPrice;
    }

    public static String formatDouble(Double val) {
        // "0.##" keeps up to two decimals and drops trailing zeros: 12.50 gives "12.5", 2.0 gives
        // "2" and null gives "0". formatYuan adds the ¥ prefix to this result.
        return val == null ? "0" : new DecimalFormat("0.##").format(val);
    }

    public static String formatFloat(Float f) {
        return f == null ? "0" : new DecimalFormat("0.##").format(f);
    }

    public static float parseFloatValue(String formatePrice) {
        // Removes every ¥ and trims before parsing, so "¥ 12.50" gives 12.5. Other non-numeric
        // text throws NumberFormatException, and null throws NullPointerException.
        if (formatePrice.contains(CURRENCY_SYMBOL)) {
            formatePrice = formatePrice.replace(CURRENCY_SYMBOL, "").trim();
        }
        return Float.parseFloat(formatePrice);
    }

    public static Double parseDoubleValue(String money) {
        if (money.contains(CURRENCY_SYMBOL)) {
            money = money.replace(CURRENCY_SYMBOL, "").trim();
        }
        return Double.parseDouble(money);
    }

    public static String formatDateTime(long date) {
        String formateDate;
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // date is in seconds and is multiplied by 1000 for Date, then printed in the device time
        // zone. formatDateMinute below takes milliseconds directly.
        formateDate = formate.format(new Date(date * 1000));
        return formateDate;
    }

    public static String formatDate(String date) {
        if (date == null) {
            return null;
        } else {
            // The text is parsed as epoch milliseconds, and DateFormat.format accepts the Long as
            // a Number. A non-numeric string throws NumberFormatException.
            Long l = Long.parseLong(date);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            return df.format(l);
        }
    }

    public static String formatDateMinute(long date) {
        String formateDate;
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formateDate = formate.format(new Date(date));
        return formateDate;
    }

    public static String formatDateMinuteString(String date) {
        if (date == null) {
            return null;
        } else {
            Long l = Long.parseLong(date);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(l);
        }
    }

    public static String formatTwoDecimals(Double doubleNum) {
        String result = String.format("%.2f", doubleNum);
        return result;
    }

    public static boolean isNullOrBlank(String string) {
        // Trims and ignores case, so " NULL " and "   " both count as blank.
        return string == null || "".equalsIgnoreCase(string.trim()) || "null".equalsIgnoreCase(string.trim());
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String date = dateFormat.format(new Date());
        return date;
    }

    public static boolean isNotBlank(String string) {
        return !isNullOrBlank(string);
    }

    public static String formatNumber(Object obj) {
        String format = "";
        // "#.##" has no minimum integer digit, so 0.456 gives ".46" while 3.0 gives "3". An
        // argument that DecimalFormat cannot format is logged and yields "".
        DecimalFormat df = new DecimalFormat("#.##");
        try {
            format = df.format(obj);
        } catch (Exception e) {
            LogUtils.error("StringUtil", e.getMessage());
        }
        return format;
    }

    public static int parseInt(String text, int defaultInt) {
        int value = defaultInt;
        if (!TextUtils.isEmpty(text)) {
            String str = "StringUtil";
            try {
                // Tries Integer first, then Double truncated toward zero: "12.9" gives 12, "-1.5"
                // gives -1, and "3e10" gives Integer.MAX_VALUE because the double-to-int cast
                // saturates. Unparsable text, null or "" keeps defaultInt.
                value = Integer.valueOf(text);
            } catch (Exception e) {
                LogUtils.error(str, "StringConvertToInt Exception:" + e.getMessage());
                try {
                    value = Double.valueOf(text).intValue();
                } catch (Exception e2) {
                    LogUtils.error(str, "StringConvertToDoubleToInt Exception:" + e2.getMessage());
                }
            }
        }
        return value;
    }

    public static double parseDouble(String text, double defaultInt) {
        double value = defaultInt;
        if (!TextUtils.isEmpty(text)) {
            String str = "StringUtil";
            try {
                value = Double.valueOf(text);
            } catch (Exception e) {
                LogUtils.error(str, "StringConvertToInt Exception:" + e.getMessage());
            }
        }
        return value;
    }

    public static long parseLong(String text, long defaultInt) {
        long value = defaultInt;
        if (!TextUtils.isEmpty(text)) {
            String str = "StringUtil";
            try {
                // Unlike parseInt, there is no Double fallback, so "12.5" returns the default.
                value = Long.valueOf(text);
            } catch (Exception e) {
                LogUtils.error(str, "StringConvertToInt Exception:" + e.getMessage());
            }
        }
        return value;
    }

    public static String trimTrailingZeros(String value) {
        // Only text with a '.' after its first character is trimmed. "12.500" gives "12.5" and
        // "12.000" gives "12", while "100" and ".50" are returned unchanged.
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");
            value = value.replaceAll("[.]$", "");
        }
        return value;
    }


    public static String formatMoney(long money) {
        // The amount goes through PriceUtil.formatFenTrimmed. An int or long argument, such as
        // formatMoney(5), selects this overload rather than formatMoney(double).
        String sb = String.format("%s%s", CURRENCY_SYMBOL, PriceUtil.formatFenTrimmed(money));
        return sb;
    }

    public static String formatHtmlMoney(String color, long totalMoney) {
        // The color is inserted as given, and the amount is wrapped in <big> after the symbol and
        // a space, for rendering as HTML text.
        String sb = String.format("<font color=\"%s\">%s <big>%s</big></font>", color,
                CURRENCY_SYMBOL,
                PriceUtil.formatFenTrimmed
                        (totalMoney));
        return sb;
    }

    public static String dashIfEmpty(String country) {
        return isEmpty(country) ? "-" : country;
    }

    public static String ellipsize(int limit, String customsCode) {
        String code;
        if (TextUtils.isEmpty(customsCode)) {
            code = "";
        } else {
            // Keeps the first limit characters and appends "...": limit 3 turns "ABCDEFG" into
            // "ABC...". Text no longer than limit is returned unchanged.
            code = customsCode.length() > limit ? customsCode.substring(0, limit) + "..." : customsCode;
        }
        return code;
    }

    public static boolean isDigitsOnly(String code) {
        // "*" allows zero digits, so "" returns true; null returns false.
        return code != null && code.matches("[0-9]*");
    }

    public static <T extends
            ListToStringBean>
    String joinDisplayNames(String insertChar, List<T> items) {
        // Each non-empty name is prefixed with insertChar, and replaceFirst then removes the first
        // match, reading insertChar as a regular expression. With ", " and the names "a", "" and
        // "b", the builder holds ", a, b" and the result is "a, b". If no name is non-empty, the
        // result is "". joinStrings applies the same scheme to plain strings.
        if (items == null || items.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (T t : items) {
            if (!TextUtils.isEmpty(t.getDisplayItemName
                    ())) {
                sb.append(insertChar).append(t.getDisplayItemName());
            }
        }
        return sb.toString().contains(
                insertChar) ? sb.toString()
                .replaceFirst(insertChar, "") : "";
    }

    public static String joinStrings(String insertChar, List<String>
            items) {
        if (items == null || items.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String t : items) {
            if (!TextUtils.isEmpty(t)) {
                sb.append(insertChar).append(t);
            }
        }
        return sb.toString().contains(
                insertChar) ? sb.toString()
                .replaceFirst(insertChar, "") : "";
    }

    public static boolean isEmail(String email) {
        // Only checks for an '@' anywhere, so "@" alone passes.
        return email != null && email.contains("@");
    }

    public static boolean startsWithLetter(String aChar) {
        // charAt(0) needs at least one character; "" throws StringIndexOutOfBoundsException.
        return Character.isLetter(aChar.charAt(0));
    }

    public static List<String> splitToList(String expression) {

        // Null or "" gives null, not an empty list. The list is fixed-size, and String.split drops
        // trailing empty parts, so "a,,b," gives "a", "" and "b".
        return TextUtils.isEmpty(expression) ? null : Arrays.asList(expression.split(","));
    }

    public static String appendTimeStart(String date) {
        String fixed;
        if (TextUtils.isEmpty(date)) {
            fixed = null;
        } else {
            // Any space is taken to mean a time is already present, so only text without a space
            // gets " 00:00:00" appended. Null or "" gives null.
            String[] split = date.split(" ");
            if (split.length <= 1) {
                fixed = date + " 00:00:00";
            } else {
                fixed = date;
            }
        }
        return fixed;
    }

    public static String extractDate(String date) {
        String fixed;
        if (TextUtils.isEmpty(date)) {
            fixed = "";
        } else {
            String[] split = date.split(" ");
            if (split.length > 1) {
                fixed = date.split(" ")[0];
            } else {
                fixed = date;
            }
        }
        return fixed;
    }

    public static boolean isWordOrChinese(String fullUsername) {
        // Needs one or more word characters or characters in U+4E00 to U+9FA5 across the whole
        // string: "中文_1" passes, while "" and "a b" fail.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5\\w]+");
        Matcher m = p.matcher(fullUsername);
        return m.matches();
    }

    public static int getMaxLength(EditText eText) {
        int max = 0;
        try {
            InputFilter[] inputFilters = eText.getFilters();
            for (InputFilter filter : inputFilters) {
                Class<?> c = filter.getClass();
                // Reads the private mMax of each InputFilter.LengthFilter by reflection. The last
                // such filter wins, and 0 is returned when there is none or reflection fails.
                if (c.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] f = c.getDeclaredFields();
                    for (Field field : f) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            max = (Integer) field.get(filter);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return max;
    }

    public static String formatDecimalDouble(Double val) {
        return val == null ? "0" : new DecimalFormat("0.##").format(val);
    }


    public static String insertMiddleDot(String text) {
        // insert(2, ...) needs at least 2 characters: "AB123" gives "AB·123", and "A" throws
        // StringIndexOutOfBoundsException.
        return new StringBuilder(text).insert(2, "·").toString();
    }


    public static String formatMiddleDot(String text) {
        String insertedDot;
        if (TextUtils.isEmpty(text)) {
            insertedDot = "";
        } else {
            text = text.trim();
            // Only trimmed text longer than 2 characters gets the dot; shorter text is returned
            // trimmed, so insertMiddleDot never receives a short string from here.
            if (text.length() > 2) {
                insertedDot = insertMiddleDot(text);
            } else {
                insertedDot = text;
            }
        }
        return insertedDot;
    }

    public static String firstWord(String content) {
        String firstWord;
        if (TextUtils.isEmpty(content)) {
            firstWord = "";
        } else {
            if (content.contains(" ")) {
                // Takes the text before the first space. A leading space makes the first piece "",
                // so " ab" gives "".
                firstWord = content.split(" ")[0];
            } else {
                firstWord = content;
            }
        }
        return firstWord;
    }

    /**
     * Null, empty, white space or the text "null".
     */
    public static boolean isBlank(String string) {
        return isNullOrBlank(string);
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * A fixed-line number, with or without its area code.
     */
    public static boolean isTel(String phone) {
        return phone != null && isTelephone(phone);
    }

    /**
     * The non-empty parts joined with '|'.
     */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // isEmpty skips null, "" and "null" but keeps " ", so join("a", " ", "b") gives "a|
            // |b".
            if (!isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Hours with at most one decimal: 1.5 gives "1.5", 2.0 gives "2".
     */
    public static String formatHour(double hours) {
        return new DecimalFormat("0.#").format(hours);
    }

    public static String formatHourValue(double hours) {
        return formatHour(hours);
    }

    public static String safeString(String str) {
        return nullToEmpty(str);
    }

    /**
     * A plate in capitals with a space after its province and city letters: "浙a12345" gives
     * "浙A 12345".
     */
    public static String formatPlateNumber(String plate) {
        if (isEmpty(plate)) {
            return "";
        }
        // Locale.ROOT keeps upper-casing independent of the device language; in Turkish, for
        // example, "i" would otherwise become a dotted capital.
        String upper = plate.trim().toUpperCase(Locale.ROOT);
        // Text of 2 characters or fewer, or text already spaced after its first two characters, is
        // returned upper-cased without another space.
        if (upper.length() <= 2 || upper.charAt(2) == ' ') {
            return upper;
        }
        return upper.substring(0, 2) + " " + upper.substring(2);
    }

    /**
     * A yuan amount after the currency sign, with up to 2 decimals: 12.5 gives "¥12.5".
     */
    public static String formatMoney(double yuan) {
        return String.format("%s%s", CURRENCY_SYMBOL, new DecimalFormat("0.##").format(yuan));
    }
}
