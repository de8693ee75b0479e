package com.lordera.qichechaoren_business.activity;

import com.lordera.qichechaoren_business.accountmanage.data.AccountLoader;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;

/**
 * The member is loaded and its cooperation type and store state are stored: the home tab, if
 * shown, redraws its entries and its open/closed label from them.
 */
class AccountLoadCallback implements AccountLoader.Callback {
    private final MainActivity activity;

    AccountLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountLoaded(MemberInfo memberInfo) {
        if (activity.homeFragment != null && activity.homeFragment.isResumed()) {
            activity.homeFragment.refreshItems();
            activity.homeFragment.updateStoreStatus();
        }
    }

    @Override
    public void onLoadFailed() {
    }
}
