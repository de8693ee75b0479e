package com.lordera.qichechaoren_business.message.manage;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;

import java.util.List;

/**
 * The older message group screen, as its presenter drives it.
 */
public interface MessageManageView {

    /**
     * Request tag of the screen; its requests are cancelled under it.
     */
    String getTag();

    /**
     * 0 starts a pull-down refresh, 1 ends it.
     */
    void setRefreshing(int refreshType);

    /**
     * The groups to show; success false, or no groups, hides the list.
     */
    void showGroups(boolean success, List<MessageGroupBean> groups);

    /**
     * 0: content, 1: no data, 2: load failed.
     */
    void showErrorState(int errorType);
}
