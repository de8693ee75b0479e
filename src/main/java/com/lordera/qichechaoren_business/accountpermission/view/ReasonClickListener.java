package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the store page's apply reason: opens its option page; bound by ApplyStoreFragment$$ViewBinder.
 */
class ReasonClickListener implements View.OnClickListener {

    private final ApplyStoreFragment target;

    ReasonClickListener(ApplyStoreFragment$$ViewBinder<?> binder, ApplyStoreFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.tvReasonClick();
    }
}
