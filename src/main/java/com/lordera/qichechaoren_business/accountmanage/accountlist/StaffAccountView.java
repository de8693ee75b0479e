package com.lordera.qichechaoren_business.accountmanage.accountlist;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;

import java.util.List;

/**
 * Staff-accounts tab of the old account management screen: loading the staff, and saving edited
 * names and jobs in one batch.
 */
public interface StaffAccountView {

    void onAccountsLoaded(List<AccountManageBean> accounts);

    void onNoData();

    void onLoadFailed();

    /** The last page was already loaded. */
    void onNoMoreData();

    /** Asked by the presenter to send the edited accounts (the view builds the request). */
    void submitAccounts(List<AccountManageBean> accounts);

    /** The batch update went through; response is the server's count. */
    void onUpdateSuccess(Integer response);

    void onUpdateFailed();
}
