package com.lordera.qichechaoren_business.order.address;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The toolbar's back button of {@link EditAddressActivity}: acts as the back key, which reports
 * RESULT_CANCELED.
 */
class ToolbarBackClickListener implements View.OnClickListener {

    private final EditAddressActivity activity;

    ToolbarBackClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.onBackPressed();
    }
}
