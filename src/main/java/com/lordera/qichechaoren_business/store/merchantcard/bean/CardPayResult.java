/*
 * Holds the result of a card payment: the order id and order number, the real amount as a whole
 * long value, and the platform user id. The class has only getters and setters and no logic.
 */
package com.lordera.qichechaoren_business.store.merchantcard.bean;

public class CardPayResult {
    private long orderId;
    private long realAmount;
    private long platformUserId;
    private String orderNo;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }

    public long getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(long platformUserId) {
        this.platformUserId = platformUserId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
