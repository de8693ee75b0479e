package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

/**
 * One page of search results; the rows are RemindBean.
 */
public class RemindListBean {
    private List<RemindBean> resultList;
    private int pageSize;
    private int totalSize;

    public List<RemindBean> getResultList() {
        return resultList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
