/*
 * Carries the fields of a repayment record through plain getters and setters. Times and the amount
 * are long here, while BillinfoBean stores dates as strings and amounts as int. Moving values
 * between the two therefore needs explicit parsing or casting.
 */
package com.lordera.qichechaoren_business.store.wallet.bean;

public class CreatRepayRecordBean {
    private String bizNo;
    private String bizTime;
    /**
     * repayTime, settlementDay and updateTime are long values, and this class does not fix their
     * unit.
     */
    private long repayTime;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    public void setPayChannelType(String payChannelType) {
        this.payChannelType = payChannelType;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields across the
     * whole class body, so the order has no effect.
     */
    private String payChannelType;
    private int platFormCode;
    private long settlementDay;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    private String no;
    private String buyerId;

    /**
     * repayType, settlementMethod and platFormCode are int codes whose values this class does not
     * define.
     */
    private int repayType;
    private int settlementMethod;

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBizTime() {
        return bizTime;
    }

    public void setBizTime(String bizTime) {
        this.bizTime = bizTime;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    private String sellerId;
    /**
     * amount is long, so it holds values beyond the int range that BillinfoBean's amounts are
     * limited to.
     */
    private long amount;
    private long updateTime;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(long repayTime) {
        this.repayTime = repayTime;
    }

    public long getSettlementDay() {
        return settlementDay;
    }

    public void setSettlementDay(long settlementDay) {
        this.settlementDay = settlementDay;
    }

    public int getPlatFormCode() {
        return platFormCode;
    }

    public void setPlatFormCode(int platFormCode) {
        this.platFormCode = platFormCode;
    }

    public int getRepayType() {
        return repayType;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

    public int getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }
}
