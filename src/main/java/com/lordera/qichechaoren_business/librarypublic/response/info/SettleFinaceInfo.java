/*
 * Holds a bill detail: the order count under "orderNum", the total under "priceSum", an integer
 * status under "flag", a faq string, and the list of SettleItemInfo entries under "list". Unlike
 * SettleConfirmInfo, its getters return the boxed values as stored, so absent values come back
 * null.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述:账单详情实体
 * <p/>
 */

public class SettleFinaceInfo {

    @SerializedName("orderNum")
    Integer mOrderCount;

    @SerializedName("priceSum")
    Double mMoney;

    @SerializedName("flag")
    Integer mBtStatus;

    String faq;

    @SerializedName("list")
    private List<SettleItemInfo> mInfo;

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }


    public List<SettleItemInfo> getInfo() {
        return mInfo;
    }

    public void setInfo(List<SettleItemInfo> SettleItemInfos) {
        this.mInfo = SettleItemInfos;
    }

    public Integer getOrderCount() {
        return mOrderCount;
    }

    public void setOrderCount(Integer num) {
        this.mOrderCount = num;
    }

    public Double getMoney() {
        return mMoney;
    }

    public void setMoney(Double money) {
        this.mMoney = money;
    }

    /**
     * getFlag and setFlag work on mBtStatus, the field mapped from "flag".
     */
    public Integer getFlag() {
        return mBtStatus;
    }

    public void setFlag(Integer num) {
        this.mBtStatus = num;
    }
}
