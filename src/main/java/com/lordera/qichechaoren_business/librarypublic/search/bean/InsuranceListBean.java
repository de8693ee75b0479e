package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

/**
 * One page of search results; the rows are InsuranceItemBean.
 */
public class InsuranceListBean {
    private List<InsuranceItemBean> resultList;
    private int totalSize;

    public List<InsuranceItemBean> getResultList() {
        return resultList;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
