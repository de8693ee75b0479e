package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Query work order, as the server sends it (filled by Gson).
 * Used by WorkOrderSearchResultActivity.
 */
public class QueryWorkOrderBean {
    private String searchInfo;

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }
}
