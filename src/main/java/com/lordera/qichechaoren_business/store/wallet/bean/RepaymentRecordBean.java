package com.lordera.qichechaoren_business.store.wallet.bean;

import java.util.List;

/**
 * One page of repayment record rows (resultList) from a paged query.
 * Used by RepaymentRecordActivity.
 */
public class RepaymentRecordBean {
    private List<RepayRecordBean> resultList;
    private int totalSize;

    public List<RepayRecordBean> getResultList() {
        return resultList;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
