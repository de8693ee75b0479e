package com.lordera.qichechaoren_business.accountmanage.personaccount;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;

/**
 * Old "my account" page: the signed-in member's name, phone and job.
 */
public interface PersonAccountView {

    void onAccountLoaded(AccountManageBean account);

    void onNoData();

    void onLoadFailed();
}
