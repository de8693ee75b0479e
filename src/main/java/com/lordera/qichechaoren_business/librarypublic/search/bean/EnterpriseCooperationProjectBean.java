package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

/**
 * One page of search results; the rows are EnterpriseBean.
 */
public class EnterpriseCooperationProjectBean {
    private List<EnterpriseBean> resultList;

    public List<EnterpriseBean> getResultList() {
        return resultList;
    }
}
