package com.lordera.qichechaoren_business.accountmanage.accountlist;

import com.lordera.qichechaoren_business.accountmanage.adapter.AccountManageAdapter;

import java.util.Map;

/**
 * Loads and saves the staff accounts for {@link StaffAccountView}.
 */
public interface StaffAccountPresenter {

    void attachView(StaffAccountView view);

    void loadAccounts(Map<String, String> params);

    /** Takes the rows as edited in adapter and has the view send them. */
    void submitChanges(AccountManageAdapter adapter);

    /** params: "memberROList", the edited accounts as JSON. */
    void updateAccounts(Map<String, String> params);
}
