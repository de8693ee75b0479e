package com.lordera.qichechaoren_business.store.performance.myperformance.bean;

/**
 * Item data, as the server sends it (filled by Gson).
 * Used by MyPerformanceActivity and PelriVioActivity.
 */
public class ItemDataRO {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
