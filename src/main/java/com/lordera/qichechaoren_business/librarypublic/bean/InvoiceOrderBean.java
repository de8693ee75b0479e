/*
 * An order that can be picked for an invoice. It holds the order id, a short summary of the goods'
 * names, the creation time as a String, the item count, the sale cost as a long, and a selection
 * flag.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * 描述       ${订单关联信息}
 */

public class InvoiceOrderBean  {

    /**
     * Selection state kept in the same object as the order data.
     */
    private boolean isSelect;
    private long orderId;
    private String goodNameDigest;
    private String createTime;
    private int totalNum;
    private long saleCost;

    /**
     * Has the same method signatures as ISelect, but the class does not implement that interface,
     * so it cannot be passed where an ISelect is expected.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getGoodNameDigest() {
        return goodNameDigest;
    }

    public void setGoodNameDigest(String goodNameDigest) {
        this.goodNameDigest = goodNameDigest;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Stored as a long; this class does not state the unit.
     */
    public long getSaleCost() {
        return saleCost;
    }

    public void setSaleCost(long saleCost) {
        this.saleCost = saleCost;
    }
}
