package com.lordera.qichechaoren_business.activity.author;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the field at the text it had when it was made read-only: a deletion keeps the removed
 * text, anything typed is replaced by that text.
 */
class ReadOnlyInputFilter implements InputFilter {

    private final String content;

    ReadOnlyInputFilter(ApplyAuthorActivity activity, String content) {
        this.content = content;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source.length() < 1 ? dest.subSequence(dstart, dend) : content;
    }
}
