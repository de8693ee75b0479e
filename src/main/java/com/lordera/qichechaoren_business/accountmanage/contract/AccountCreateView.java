package com.lordera.qichechaoren_business.accountmanage.contract;

/**
 * Old "create employee account" form.
 */
public interface AccountCreateView {

    void showLoading();

    void hideLoading();

    /** The create request failed. */
    void showError();

    /** The phone was verified: send the create request. */
    void submitAccount();

    void onCreateSuccess();
}
