/*
 * Keeps the dialog's two password fields and passes both to MainActivity.submitPassword on each
 * click; any checking and sending happen there, as for the keyboard's Done action.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;
import android.widget.EditText;

/**
 * The submit button of the first-login password dialog sends the new password.
 */
class PasswordSubmitListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText inputEt;
    private final EditText confirmEt;

    PasswordSubmitListener(MainActivity activity, EditText inputEt, EditText confirmEt) {
        this.activity = activity;
        this.inputEt = inputEt;
        this.confirmEt = confirmEt;
    }

    @Override
    public void onClick(View v) {
        activity.submitPassword(inputEt, confirmEt);
    }
}
