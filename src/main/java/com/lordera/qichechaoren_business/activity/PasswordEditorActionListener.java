/*
 * Hands the Done action of the first-login password dialog's confirm field to
 * MainActivity.submitPassword with both fields, the same call the submit button makes.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * "Done" on the keyboard of the confirm field sends the new password, as the submit button does.
 */
class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    private final MainActivity activity;
    private final EditText inputEt;
    private final EditText confirmEt;

    PasswordEditorActionListener(MainActivity activity, EditText inputEt, EditText confirmEt) {
        this.activity = activity;
        this.inputEt = inputEt;
        this.confirmEt = confirmEt;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitPassword(inputEt, confirmEt);
            // Returning true consumes Done, so the keyboard's default action does not also run;
            // any other action returns false and keeps its default handling.
            return true;
        }
        return false;
    }
}
