package com.lordera.qichechaoren_business.workorder.construction_order.bean;

/**
 * Query category, as the server sends it (filled by Gson).
 * Used by SelectServiceActivity and OpenWorkOrderRecordListActivity.
 */
public class QueryCategoryRO {
    private int storeType;
    private String categoryType;
    private int status;

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
