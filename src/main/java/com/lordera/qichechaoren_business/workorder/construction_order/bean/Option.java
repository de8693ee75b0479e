package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import java.util.List;

/**
 * Option, as the server sends it (filled by Gson).
 * Used by NewFittingsActivity.
 */
public class Option {
    private List<String> categoryCodeList;
    private int pageLimit;

    public void setCategoryCodeList(List<String> categoryCodeList) {
        this.categoryCodeList = categoryCodeList;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }
}
