package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述: 空实现的{@link TextWatcher}; a subclass overrides only the callbacks it needs.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
