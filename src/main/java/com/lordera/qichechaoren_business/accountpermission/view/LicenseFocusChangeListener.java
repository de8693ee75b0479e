package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;
import android.widget.TextView;

/**
 * Leaving the purchase page's licence number checks whether it is already registered.
 */
class LicenseFocusChangeListener implements View.OnFocusChangeListener {

    private final ApplyPurFragment page;

    LicenseFocusChangeListener(ApplyPurFragment page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String number = ((TextView) v).getText().toString().trim();
        if (!hasFocus && !number.isEmpty()) {
            page.checkQualification(number);
        }
    }
}
