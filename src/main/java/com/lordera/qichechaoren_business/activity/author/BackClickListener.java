package com.lordera.qichechaoren_business.activity.author;

import android.view.View;

/**
 * Back arrow of the authorisation form: closes it.
 */
class BackClickListener implements View.OnClickListener {

    private final ApplyAuthorActivity activity;

    BackClickListener(ApplyAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
