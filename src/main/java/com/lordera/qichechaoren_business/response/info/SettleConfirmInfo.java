/*
 * Gson-mapped totals of order count and price sum, whose getters turn a missing value into zero.
 */
package com.lordera.qichechaoren_business.response.info;

import com.google.gson.annotations.SerializedName;

public class SettleConfirmInfo {
    @SerializedName("orderNum")
    Integer mOrderCount;
    @SerializedName("priceSum")
    Double mMoney;

    public Integer getOrderCount() {
        // A null left by an absent orderNum key reads as 0, so callers never unbox null here.
        return mOrderCount == null ? 0 : mOrderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.mOrderCount = orderCount;
    }

    public double getMoney() {
        return mMoney == null ? 0 : mMoney;
    }

    public void setMoney(double money) {
        this.mMoney = money;
    }
}
