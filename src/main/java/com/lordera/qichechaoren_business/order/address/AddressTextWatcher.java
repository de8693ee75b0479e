package com.lordera.qichechaoren_business.order.address;

import android.text.Editable;

import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

/**
 * Watches the fields of {@link EditAddressActivity} and re-checks whether the submit button may be
 * enabled after each change.
 */
class AddressTextWatcher extends SimpleTextWatcher {

    private final EditAddressActivity activity;

    AddressTextWatcher(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitButton();
    }
}
