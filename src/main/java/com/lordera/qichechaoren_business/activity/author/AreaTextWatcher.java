package com.lordera.qichechaoren_business.activity.author;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the fields of the authorisation form that decide whether it may be confirmed.
 */
class AreaTextWatcher implements TextWatcher {

    private final ApplyAuthorActivity activity;

    AreaTextWatcher(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateConfirmButton();
    }
}
