package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import com.evvatro.widget.errorlayout.ErrorLayout;

/**
 * Retry on the staff-accounts tab's error/empty layout: loads the list again with the same query.
 */
class StaffErrorClickListener implements ErrorLayout.OnErrorClickListener {

    private final StaffAccountFragment fragment;

    StaffErrorClickListener(StaffAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int errorType) {
        fragment.presenter.loadAccounts(fragment.params);
    }
}
