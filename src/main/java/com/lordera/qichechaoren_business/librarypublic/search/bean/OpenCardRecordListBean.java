package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

/**
 * One page of search results; the rows are OpenCardRecordListItemBean.
 */
public class OpenCardRecordListBean {
    private List<OpenCardRecordListItemBean> resultList;

    public List<OpenCardRecordListItemBean> getResultList() {
        return resultList;
    }
}
