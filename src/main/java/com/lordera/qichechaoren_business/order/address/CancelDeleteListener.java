package com.lordera.qichechaoren_business.order.address;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The "cancel" button of the delete dialog of {@link EditAddressActivity}: does nothing but close
 * the dialog (the dialog closes itself after any button).
 */
class CancelDeleteListener implements View.OnClickListener {

    CancelDeleteListener(EditAddressActivity activity) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
