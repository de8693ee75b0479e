/*
 * Keeps a flat record of names, an int count, two text stock values, cost amounts and a time
 * string as a plain data holder on top of CommonItemBean. Every member is a plain getter or
 * setter. Nothing is computed from other fields.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

public class StockGoodsItemBean extends CommonItemBean {
    private String brandName;
    private String itemName;
    private int stockNumber;
    /**
     * Stored as text, while stockNumber is an int. Callers must parse these two values before
     * doing arithmetic with the count.
     */
    private String pendingStock;
    private String pickingStock;

    public String getPickingStock() {
        return pickingStock;
    }

    public void setPickingStock(String pickingStock) {
        this.pickingStock = pickingStock;
    }

    public String getPendingStock() {
        return pendingStock;
    }

    public void setPendingStock(String pendingStock) {
        this.pendingStock = pendingStock;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    /**
     * Declared between methods. The position has no effect in Java.
     */
    private String categoryName;
    private long storeId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLastInStockTime() {
        return lastInStockTime;
    }

    public void setLastInStockTime(String lastInStockTime) {
        this.lastInStockTime = lastInStockTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getTotalCostPrice() {
        return totalCostPrice;
    }

    public void setTotalCostPrice(long totalCostPrice) {
        this.totalCostPrice = totalCostPrice;
    }

    public long getAvgCostPrice() {
        return avgCostPrice;
    }

    public void setAvgCostPrice(long avgCostPrice) {
        this.avgCostPrice = avgCostPrice;
    }

    /**
     * Set independently of each other. avgCostPrice is not worked out as totalCostPrice divided by
     * stockNumber, so setting a total of 1000 with a count of 4 leaves the average at whatever
     * value was last set.
     */
    private long totalCostPrice;
    private long avgCostPrice;
    /**
     * A raw string stored without parsing or validation.
     */
    private String lastInStockTime;
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
