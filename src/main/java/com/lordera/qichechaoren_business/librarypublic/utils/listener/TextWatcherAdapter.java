package com.lordera.qichechaoren_business.librarypublic.utils.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A {@link TextWatcher} of one EditText that reports each change through onTextChange and
 * onInputTextChanged; a subclass overrides the one it uses.
 */
public class TextWatcherAdapter implements TextWatcher {

    protected final EditText editText;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChange(s, start, before, count);
        onInputTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void onTextChange(CharSequence s, int start, int before, int count) {
    }

    public void onInputTextChanged(CharSequence s, int start, int before, int count) {
    }
}
