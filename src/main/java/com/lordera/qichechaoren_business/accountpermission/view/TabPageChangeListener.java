package com.lordera.qichechaoren_business.accountpermission.view;

import android.support.v4.view.ViewPager;

/**
 * Keeps the tab buttons of AccountPermissionTabActivity in step with a swipe: page 0 selects the
 * purchase button, page 1 the store button.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final AccountPermissionTabActivity activity;

    TabPageChangeListener(AccountPermissionTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.setTabSelected(position == 0, position == 1);
    }
}
