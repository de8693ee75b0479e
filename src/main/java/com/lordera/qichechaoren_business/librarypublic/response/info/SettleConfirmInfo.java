/*
 * Holds an order count and a total amount read from "orderNum" and "priceSum". Its getters default
 * to zero when a value is absent.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

public class SettleConfirmInfo {

    @SerializedName("orderNum")
    Integer mOrderCount;

    @SerializedName("priceSum")
    Double mMoney;

    /**
     * Null maps to 0, so callers always get a number.
     */
    public Integer getOrderCount() {
        return mOrderCount == null ? Integer.valueOf(0) : mOrderCount;
    }

    public void setOrderCount(Integer mOrderCount) {
        this.mOrderCount = mOrderCount;
    }

    public double getMoney() {
        return mMoney == null ? 0.0d : mMoney.doubleValue();
    }

    public void setMoney(double money) {
        this.mMoney = money;
    }

}
