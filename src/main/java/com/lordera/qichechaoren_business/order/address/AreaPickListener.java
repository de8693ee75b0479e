package com.lordera.qichechaoren_business.order.address;

import android.widget.PopupWindow;

/**
 * Called when the area picker of {@link EditAddressActivity} closes; the activity reads the picked
 * province, city and district from it.
 */
class AreaPickListener implements PopupWindow.OnDismissListener {

    private final EditAddressActivity activity;

    AreaPickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.onAreaPicked();
    }
}
