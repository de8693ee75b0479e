/*
 * Carries one order that can be picked for invoicing: an id, a goods-name digest, a creation time
 * kept as text, an item count and the paid amount, plus a mutable selection flag. The flag is
 * local state that does not touch the other fields. Accessors do no checks, so a fresh instance
 * reads false, 0, 0.0 and null.
 */
package com.lordera.qichechaoren_business.bean;

/**
 * 开票订单类
 */
public class InvoiceOrderBean {
    /**
     * 是否选择了该订单
     */
    private boolean isSelect;
    /**
     * 订单Id
     */
    private long orderId;
    /**
     * 开票名称
     */
    private String goodNameDigest;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 商品数量
     */
    private int totalNum;
    /**
     * 订单支付价格
     */
    private double saleCost;


     /**
      * A new instance starts unselected because a boolean field defaults to false. A list screen
      * can toggle it through setSelect without changing the order data.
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

    public double getSaleCost() {
        return saleCost;
    }

    /**
     * saleCost is a double, so a decimal amount such as 0.1 is not held exactly.
     */
    public void setSaleCost(double saleCost) {
        this.saleCost = saleCost;
    }
}
