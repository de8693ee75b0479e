/*
 * Back listener for any address screen it is given: it reports the tap to the GrowingIO agent,
 * then finishes that activity without setting a result.
 */
package com.lordera.qichechaoren_business.order.address;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The toolbar's back button of the address screens: closes the activity.
 */
class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reported first, so the tap is recorded before the screen closes.
        VdsAgent.onClick(this, v);
        activity.finish();
    }
}
