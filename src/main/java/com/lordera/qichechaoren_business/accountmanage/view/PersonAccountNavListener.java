package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

/**
 * Back arrow of the old "my account" page: closes it.
 */
class PersonAccountNavListener implements View.OnClickListener {

    private final PersonAccountActivity activity;

    PersonAccountNavListener(PersonAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
