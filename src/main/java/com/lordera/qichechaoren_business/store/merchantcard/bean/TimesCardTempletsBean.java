package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.List;

/**
 * One page of times card templets rows (resultList) from a paged query.
 * Used by CardSelectActivity.
 */
public class TimesCardTempletsBean {
    private List<TimesCardTempletsRo> resultList;

    public List<TimesCardTempletsRo> getResultList() {
        return resultList;
    }
}
