package com.lordera.qichechaoren_business.accountmanage.accountlist;

import java.util.Map;

/**
 * Loads the store accounts for {@link StoreAccountView}.
 */
public interface StoreAccountPresenter {

    void attachView(StoreAccountView view);

    /** params: the query (userType, optional page). */
    void loadAccounts(Map<String, String> params);
}
