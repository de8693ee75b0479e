package com.lordera.qichechaoren_business.cityactivities.contract;

import com.lordera.qichechaoren_business.bean.OldActListBean;

import java.util.List;

/**
 * The older activity list (SuperActListFragment), as its presenter sees it.
 */
public interface ActListView {

    /**
     * A first page, which replaces the list.
     */
    void showActivities(List<OldActListBean> list);

    /**
     * A further page, which is added below the list.
     */
    void appendActivities(List<OldActListBean> list);

    void showLoadFailed();
}
