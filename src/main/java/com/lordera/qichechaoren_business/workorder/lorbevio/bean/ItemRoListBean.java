/*
 * Holds an item's name with its stock number as a primitive int, so an unset stock reads as 0
 * rather than null.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class ItemRoListBean {
    private String itemName;
    private int stockNumber;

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
}
