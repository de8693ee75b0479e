package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the store page's verification-code button: sends the SMS code; bound by ApplyStoreFragment$$ViewBinder.
 */
class VerificationClickListener implements View.OnClickListener {

    private final ApplyStoreFragment target;

    VerificationClickListener(ApplyStoreFragment$$ViewBinder<?> binder, ApplyStoreFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.BtVerificationCodeClick();
    }
}
