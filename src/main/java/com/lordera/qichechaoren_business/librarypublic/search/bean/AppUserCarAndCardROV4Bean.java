package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

/**
 * One page of search results; the rows are CarInfoItemBean.
 */
public class AppUserCarAndCardROV4Bean {
    private List<CarInfoItemBean> resultList;

    public List<CarInfoItemBean> getResultList() {
        return resultList;
    }
}
