package com.lordera.qichechaoren_business.accountmanage.contract;

import java.util.Map;

/**
 * Sends the new employee account of {@link AccountCreateView}.
 */
public interface AccountCreatePresenter {

    void attachView(AccountCreateView view);

    /** params: userType, employee, jobs, userName (the phone) and fullName. */
    void createAccount(Map<String, String> params);
}
