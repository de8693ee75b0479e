package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

/**
 * Confirm of the purchase or store authorisation form: after the form's checks the button is
 * locked and the form is sent (its picture uploaded first).
 */
class SubmitClickListener implements View.OnClickListener {

    private final ApplyPurAuthorActivity purActivity;
    private final ApplyStoreAuthorActivity storeActivity;

    SubmitClickListener(ApplyPurAuthorActivity activity) {
        this.purActivity = activity;
        this.storeActivity = null;
    }

    SubmitClickListener(ApplyStoreAuthorActivity activity) {
        this.purActivity = null;
        this.storeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (purActivity != null) {
            if (purActivity.isInputValid()) {
                v.setClickable(false);
                purActivity.submitApply();
            }
        } else if (storeActivity.isInputValid()) {
            v.setClickable(false);
            storeActivity.submitApply();
        }
    }
}
