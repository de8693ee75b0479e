package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import java.util.List;

/**
 * One page of paged query servers rows (resultList) from a paged query.
 * Used by SearchResultActivity and SelectServiceActivity.
 */
public class PagedQueryServers {
    private List<Server> resultList;
    private int totalSize;

    public List<Server> getResultList() {
        return resultList;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
