package com.lordera.qichechaoren_business.store.performance.myperformance.bean;

import java.util.List;

/**
 * Basic facts total, as the server sends it (filled by Gson).
 * Used by MyPerformanceActivity and PelriVioActivity.
 */
public class BasicFactsTotalRO {
    private List<CommissionItemRO> itemList;
    private long totalAmount;
    private String basicName;
    private List<ItemDataRO> headItemList;

    public List<CommissionItemRO> getItemList() {
        return itemList;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public String getBasicName() {
        return basicName;
    }

    public List<ItemDataRO> getHeadItemList() {
        return headItemList;
    }
}
