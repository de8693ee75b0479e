/*
 * A mutable holder for one order's price breakdown: original cost, discount, payment discount,
 * delivery fee and actual payment. Values are filled through setters and read through getters, and
 * toString prints all five for logging. Nothing here computes or checks how the amounts relate, so
 * realCost holds whatever was set and is not derived from the other four.
 */
package com.lordera.qichechaoren_business.order.order_sure.bean;

public class H5OrderBean {
    /*原价*/
    private long originalCost;
    /*
     * 折扣优惠
     * */
    private long discount;
    /*
     * 支付优惠
     * */
    private long payDiscount;
    /*
    * 配送费
    * */
    private long sendPrice;
    /*
    * 实际支付
    * */
    private long realCost;

    public long getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(long originalCost) {
        this.originalCost = originalCost;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public long getPayDiscount() {
        return payDiscount;
    }

    public void setPayDiscount(long payDiscount) {
        this.payDiscount = payDiscount;
    }

    public long getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(long sendPrice) {
        this.sendPrice = sendPrice;
    }

    public long getRealCost() {
        return realCost;
    }

    public void setRealCost(long realCost) {
        this.realCost = realCost;
    }

    /**
     * Prints the fields in declaration order, for example H5OrderBean{originalCost=100,
     * discount=10, payDiscount=0, sendPrice=5, realCost=95}.
     */
    @Override
    public String toString() {
        return "H5OrderBean{" +
                "originalCost=" + originalCost +
                ", discount=" + discount +
                ", payDiscount=" + payDiscount +
                ", sendPrice=" + sendPrice +
                ", realCost=" + realCost +
                '}';
    }
}
