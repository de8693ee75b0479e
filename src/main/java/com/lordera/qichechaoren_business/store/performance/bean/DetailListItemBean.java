/*
 * Holds one commission detail row: type names, order or card number, plate number, amount,
 * settlement date and a colour string. Gson maps JSON keys onto the fields, and every setter
 * returns this so values can be chained.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

import com.google.gson.annotations.SerializedName;

public class DetailListItemBean implements IViewHolderBean {

    private String performTypeName;
    private String detailTypeStr;

    private String orderNoOrCard;
    /**
     * Gson reads the JSON key plateNumber into this field.
     */
    @SerializedName("plateNumber")
    private String platNum;

    /**
     * Stored as a whole number in a long. Fractional amounts cannot be held here.
     */
    private long amount;

    /**
     * Gson fills this from the JSON key settlementDate.
     */
    @SerializedName("settlementDate")
    private String endTimeStr;

    private String commissionColor;

    private boolean isReward;

    /**
     * Gson can still fill this from JSON; the class offers no getter or setter for it.
     */
    private int calType;

    public boolean isReward() {
        return isReward;
    }

    /**
     * Chainable, like the other setters, e.g. new
     * DetailListItemBean().setReward(true).setAmount(100).
     */
    public DetailListItemBean setReward(boolean reward) {
        isReward = reward;
        return this;
    }

    public String getPerformTypeName() {
        return performTypeName;
    }

    public DetailListItemBean setPerformTypeName(String performTypeName) {
        this.performTypeName = performTypeName;
        return this;
    }

    public String getDetailTypeStr() {
        return detailTypeStr;
    }

    public DetailListItemBean setDetailTypeStr(String detailTypeStr) {
        this.detailTypeStr = detailTypeStr;
        return this;
    }

    public String getPlatNum() {
        return platNum;
    }

    public DetailListItemBean setPlatNum(String platNum) {
        this.platNum = platNum;
        return this;
    }

    public long getAmount() {
        return amount;
    }

    public DetailListItemBean setAmount(long amount) {
        this.amount = amount;
        return this;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public DetailListItemBean setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
        return this;
    }

    public String getCommissionColor() {
        return commissionColor;
    }

    public DetailListItemBean setCommissionColor(String commissionColor) {
        this.commissionColor = commissionColor;
        return this;
    }
}
