package com.lordera.qichechaoren_business.workorder.construction_order.bean;

/**
 * Brand category, as the server sends it (filled by Gson).
 * Used by NewFittingsActivity.
 */
public class BrandCategory {
    private String brandName;
    private long brandId;
    private String brandCode;

    public String getBrandName() {
        return brandName;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandCode() {
        return brandCode;
    }
}
