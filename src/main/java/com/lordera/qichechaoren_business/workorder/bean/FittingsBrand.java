package com.lordera.qichechaoren_business.workorder.bean;

/**
 * Fittings brand, as the server sends it (filled by Gson).
 * Used by SelectFittingsActivity.
 */
public class FittingsBrand {
    private String brandName;
    private int brandId;

    public String getBrandName() {
        return brandName;
    }

    public int getBrandId() {
        return brandId;
    }
}
