package com.lordera.qichechaoren_business.order.coupon;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The toolbar's back button of {@link SelectCouponActivity}: acts as the back key, so leaving this
 * way selects no coupon.
 */
class NavigationClickListener implements View.OnClickListener {

    private final Activity activity;

    NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.onBackPressed();
    }
}
