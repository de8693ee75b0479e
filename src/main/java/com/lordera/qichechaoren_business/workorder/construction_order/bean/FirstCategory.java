package com.lordera.qichechaoren_business.workorder.construction_order.bean;

/**
 * First category, as the server sends it (filled by Gson).
 * Used by SelectServiceActivity.
 */
public class FirstCategory {
    private long id;
    private String categoryCode;
    private String categoryName;

    public long getId() {
        return id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
