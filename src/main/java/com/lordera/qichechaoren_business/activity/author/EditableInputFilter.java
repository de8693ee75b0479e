/*
 * Input filter that sets no limit, the counterpart of ReadOnlyInputFilter.
 */
package com.lordera.qichechaoren_business.activity.author;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets every change through: the field is editable.
 */
class EditableInputFilter implements InputFilter {

    EditableInputFilter(ApplyAuthorActivity activity) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null makes Android keep source unchanged, so typing, pasting and deleting all
        // take effect.
        return null;
    }
}
