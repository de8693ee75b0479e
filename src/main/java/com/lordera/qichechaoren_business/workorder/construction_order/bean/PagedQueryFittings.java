package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import java.util.List;

/**
 * One page of paged query fittings rows (resultList) from a paged query.
 * Used by SelectFittingsActivity and SearchResultActivity.
 */
public class PagedQueryFittings {
    private List<Fittings> resultList;
    private int totalSize;

    public List<Fittings> getResultList() {
        return resultList;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
