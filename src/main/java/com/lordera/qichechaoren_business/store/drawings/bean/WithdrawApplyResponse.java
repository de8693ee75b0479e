package com.lordera.qichechaoren_business.store.drawings.bean;

import java.util.List;

/**
 * One page of withdraw apply response rows (resultList) from a paged query.
 * Used by DrawingsListFragment.
 */
public class WithdrawApplyResponse {
    private List<WithdrawApplyBean> resultList;

    public List<WithdrawApplyBean> getResultList() {
        return resultList;
    }
}
