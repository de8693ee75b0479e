package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the store page's shop type: opens its option page; bound by ApplyStoreFragment$$ViewBinder.
 */
class ShopTypeClickListener implements View.OnClickListener {

    private final ApplyStoreFragment target;

    ShopTypeClickListener(ApplyStoreFragment$$ViewBinder<?> binder, ApplyStoreFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.tvShopTypeClick();
    }
}
