package com.lordera.qichechaoren_business.store.cusermanager.bean;

import java.util.List;

/**
 * One page of c user list rows (resultList) from a paged query.
 * Used by CUserListFragment.
 */
public class CUserListBean {
    private List<CUserItemBean> resultList;

    public List<CUserItemBean> getResultList() {
        return resultList;
    }
}
