/*
 * Checks a licence number for duplicates when its field loses focus.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;
import android.widget.TextView;

/**
 * Leaving either application page's licence number checks whether it is already registered.
 */
class FocusChangeListener implements View.OnFocusChangeListener {

    private final BaseApplyFragment page;

    FocusChangeListener(BaseApplyFragment page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view is cast to TextView, so this listener fits only text fields.
        String number = ((TextView) v).getText().toString().trim();
        // Gaining focus sends no request, and neither does a blank or spaces-only field.
        if (!hasFocus && !number.isEmpty()) {
            page.checkQualification(number);
        }
    }
}
