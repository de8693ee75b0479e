package com.lordera.qichechaoren_business.store.cusermanager.bean;

import java.util.List;

/**
 * One page of push list rows (resultList) from a paged query.
 * Used by PushListFragment.
 */
public class PushListBean {
    private List<PushItemBean> resultList;

    public List<PushItemBean> getResultList() {
        return resultList;
    }
}
