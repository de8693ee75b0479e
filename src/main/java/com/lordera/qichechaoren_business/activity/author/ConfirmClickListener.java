package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

/**
 * Confirm of the authorisation form: after the form's checks the button is locked and the form
 * is sent (its pictures uploaded first).
 */
class ConfirmClickListener implements View.OnClickListener {

    private final ApplyAuthorActivity activity;

    ConfirmClickListener(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            v.setClickable(false);
            activity.submit();
        }
    }
}
