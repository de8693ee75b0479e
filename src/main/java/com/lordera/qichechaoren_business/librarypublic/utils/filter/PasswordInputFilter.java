package com.lordera.qichechaoren_business.librarypublic.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only the characters a password may hold: ASCII letters, digits and '_' (the set
 * that StringUtil.isValidPassword accepts); every other typed or pasted character is dropped.
 */
public class PasswordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean allowed = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_';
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
