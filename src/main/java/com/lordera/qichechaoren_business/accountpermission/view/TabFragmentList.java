package com.lordera.qichechaoren_business.accountpermission.view;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * The two pages of AccountPermissionTabActivity, in tab order: 0 the purchase application, 1 the
 * store application.
 */
class TabFragmentList extends ArrayList<Fragment> {

    TabFragmentList(AccountPermissionTabActivity activity) {
        add(new ApplyPurFragment());
        add(new ApplyStoreFragment());
    }
}
