package com.lordera.qichechaoren_business.accountpermission.view;

import android.view.View;

/**
 * Click of the "purchase" tab button, bound by AccountPermissionTabActivity$$ViewBinder: shows the
 * purchase application page.
 */
class TabPurClickListener implements View.OnClickListener {

    private final AccountPermissionTabActivity target;

    TabPurClickListener(AccountPermissionTabActivity$$ViewBinder<?> binder, AccountPermissionTabActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.btnPurClick();
    }
}
