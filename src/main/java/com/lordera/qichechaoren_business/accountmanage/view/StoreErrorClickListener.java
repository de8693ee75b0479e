package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import com.evvatro.widget.errorlayout.ErrorLayout;

/**
 * Retry on the store-accounts tab's error/empty layout: loads the list again with the same query.
 */
class StoreErrorClickListener implements ErrorLayout.OnErrorClickListener {

    private final StoreAccountFragment fragment;

    StoreErrorClickListener(StoreAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int errorType) {
        fragment.loadingDialog.showLoading();
        fragment.presenter.loadAccounts(fragment.params);
    }
}
