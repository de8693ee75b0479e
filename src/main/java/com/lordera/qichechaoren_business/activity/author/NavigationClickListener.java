package com.lordera.qichechaoren_business.activity.author;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the purchase or store authorisation form: closes it.
 */
class NavigationClickListener implements View.OnClickListener {

    private final Activity activity;

    NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
