/*
 * Closes the result screen when its back arrow is tapped, by finishing the activity the listener
 * was built with.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Back arrow of the application-result screen: closes it.
 */
class ApplyResultNavigationListener implements View.OnClickListener {

    private final ApplyResultActivity activity;

    ApplyResultNavigationListener(ApplyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
