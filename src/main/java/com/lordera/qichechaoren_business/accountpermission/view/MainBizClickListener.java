package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the store page's main business: opens its option page; bound by ApplyStoreFragment$$ViewBinder.
 */
class MainBizClickListener implements View.OnClickListener {

    private final ApplyStoreFragment target;

    MainBizClickListener(ApplyStoreFragment$$ViewBinder<?> binder, ApplyStoreFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.tvMainBusinessClick();
    }
}
