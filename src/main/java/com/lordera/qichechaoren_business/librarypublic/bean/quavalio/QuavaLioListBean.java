package com.lordera.qichechaoren_business.librarypublic.bean.quavalio;

import java.util.List;

/**
 * One page of quava lio list rows (resultList) from a paged query.
 * Used by QuavaLioListActivity.
 */
public class QuavaLioListBean {
    private List<QuavaLioBean> resultList;

    public List<QuavaLioBean> getResultList() {
        return resultList;
    }
}
