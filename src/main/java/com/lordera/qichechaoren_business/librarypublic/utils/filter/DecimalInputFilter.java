package com.lordera.qichechaoren_business.librarypublic.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a decimal number within limits: at most the given digits before and after the point,
 * and not above a maximum. An edit that would break a limit is refused.
 */
public class DecimalInputFilter implements InputFilter {

    /**
     * Digits before the point; -1 leaves them unlimited.
     */
    private final int digitsBefore;
    private final int digitsAfter;
    /**
     * Largest value; -1 leaves it unlimited.
     */
    private final double maxValue;

    public DecimalInputFilter(int digitsBefore, int digitsAfter, double maxValue) {
        this.digitsBefore = digitsBefore;
        this.digitsAfter = digitsAfter;
        this.maxValue = maxValue;
    }

    /**
     * Only the digits after the point are limited.
     */
    public DecimalInputFilter(int digitsAfter) {
        this(-1, digitsAfter, -1);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
                .toString();
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        if (point != result.lastIndexOf('.')) {
            return "";
        }
        String whole = point < 0 ? result : result.substring(0, point);
        String fraction = point < 0 ? "" : result.substring(point + 1);
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        if (digitsBefore >= 0 && whole.length() > digitsBefore) {
            return "";
        }
        if (fraction.length() > digitsAfter || (digitsAfter == 0 && point >= 0)) {
            return "";
        }
        if (maxValue != -1 && !".".equals(result) && Double.parseDouble(result) > maxValue) {
            return "";
        }
        // null keeps the edit.
        return null;
    }
}
