package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the "store" tab button, bound by AccountPermissionTabActivity$$ViewBinder: shows the
 * store application page.
 */
class TabStoreClickListener implements View.OnClickListener {

    private final AccountPermissionTabActivity target;

    TabStoreClickListener(AccountPermissionTabActivity$$ViewBinder<?> binder, AccountPermissionTabActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.btnStoreClick();
    }
}
