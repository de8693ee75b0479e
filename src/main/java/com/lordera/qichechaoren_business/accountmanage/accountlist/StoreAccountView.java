package com.lordera.qichechaoren_business.accountmanage.accountlist;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;

import java.util.List;

/**
 * Store-accounts tab of the old account management screen: the outcome of one load.
 */
public interface StoreAccountView {

    void onAccountsLoaded(List<AccountManageBean> accounts);

    /** The store has no accounts. */
    void onNoData();

    /** The server refused the request or it did not get through. */
    void onLoadFailed();
}
