/*
 * Text watcher that refreshes the clear icon on every edit callback. In beforeTextChanged the
 * field still holds the old text, while the other two calls see the new text, so the icon ends up
 * matching the result of the edit.
 */
package com.lordera.qichechaoren_business.widget;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWithDel$1 implements TextWatcher {
    final EditTextWithDel editText;

    EditTextWithDel$1(EditTextWithDel editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.updateClearIcon();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        editText.updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.updateClearIcon();
    }
}
