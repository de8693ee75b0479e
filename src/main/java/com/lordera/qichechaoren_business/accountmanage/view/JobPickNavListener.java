package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

/**
 * Back arrow of the old job picker: closes it without a pick.
 */
class JobPickNavListener implements View.OnClickListener {

    private final JobPickActivity activity;

    JobPickNavListener(JobPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
