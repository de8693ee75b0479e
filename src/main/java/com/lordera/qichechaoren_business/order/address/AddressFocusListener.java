package com.lordera.qichechaoren_business.order.address;

import android.view.View;

/**
 * When the address detail field of {@link EditAddressActivity} gets focus, scrolls the form to the
 * bottom 100 ms later (after the focus change is laid out) so the field is in view.
 */
class AddressFocusListener implements View.OnFocusChangeListener {

    private final EditAddressActivity activity;

    AddressFocusListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mEtAddressDetail.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.mScrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        }
    }
}
