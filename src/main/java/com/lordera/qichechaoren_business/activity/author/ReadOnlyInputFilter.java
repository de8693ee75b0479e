package com.lordera.qichechaoren_business.activity.author;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the field at the text it had when it was made read-only: a deletion keeps the removed
 * text, anything typed is dropped.
 */
class ReadOnlyInputFilter implements InputFilter {

    private final String content;

    ReadOnlyInputFilter(ApplyAuthorActivity activity, String content) {
        this.content = content;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return dest.subSequence(dstart, dend);
    }
}
