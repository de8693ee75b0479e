package com.lordera.qichechaoren_business.order.address;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.order.data.AddressData;

import java.util.HashMap;
import java.util.Map;

/**
 * The "OK" button of the delete dialog of {@link EditAddressActivity}: asks the server to delete the
 * address being edited; the activity's change listener closes the screen when it is done.
 */
class ConfirmDeleteListener implements View.OnClickListener {

    private final EditAddressActivity activity;

    ConfirmDeleteListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Map<String, String> params = new HashMap<>();
        params.put("addressId", String.valueOf(activity.address.getAddressId()));
        AddressData.DelAddress(activity, params, activity.addressChangeListener);
    }
}
