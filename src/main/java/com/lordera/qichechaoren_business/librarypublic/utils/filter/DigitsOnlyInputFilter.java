package com.lordera.qichechaoren_business.librarypublic.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only the digits 0-9 of typed or pasted text.
 */
public class DigitsOnlyInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean allowed = c >= '0' && c <= '9';
            if (!allowed && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (allowed && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept;
    }
}
