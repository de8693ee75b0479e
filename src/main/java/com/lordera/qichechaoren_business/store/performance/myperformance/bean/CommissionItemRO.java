package com.lordera.qichechaoren_business.store.performance.myperformance.bean;

import java.util.List;

/**
 * Commission item, as the server sends it (filled by Gson).
 * Used by MyPerformanceActivity and PelriVioActivity.
 */
public class CommissionItemRO {
    private String itemIcon;
    private String itemName;
    private long itemTotalAmount;
    private List<ItemDataRO> dataLis;

    public String getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public long getItemTotalAmount() {
        return itemTotalAmount;
    }

    public List<ItemDataRO> getDataLis() {
        return dataLis;
    }
}
