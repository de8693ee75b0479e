package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * One page of a paged list answer: the rows of this page in resultList.
 */
public class BaseListResponse<T> {
    private List<T> resultList;

    public List<T> getResultList() {
        return resultList;
    }
}
