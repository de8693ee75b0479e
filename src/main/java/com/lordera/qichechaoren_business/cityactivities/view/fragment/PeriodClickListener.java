package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

/**
 * Click on the period selector of an {@link ActLimitTimeFragment}: tells the host's
 * {@link ActLimitTimeFragment.PeriodCallback}, if one has been set, that a period is to be chosen.
 */
class PeriodClickListener implements View.OnClickListener {
    private final ActLimitTimeFragment fragment;

    PeriodClickListener(ActLimitTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.periodCallback != null) {
            fragment.periodCallback.onPeriodSelected();
        }
    }
}
