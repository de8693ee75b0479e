/*
 * Holds one clearing line: order number, settled amount, creation time, abnormal amount, server
 * name and count from the annotated keys, plus an abnormal flag and a refund time. The constructor
 * sets each string to "" and each Double to 0. Those getters therefore return non-null values
 * until a setter or the parser stores null.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

/**
 * 描述:清算项目
 * <p>
 */

public class SettleServerItemInfo {

    @SerializedName("no")
    private String mOderNum;

    @SerializedName("sum")
    private Double mSettledMoney;

    @SerializedName("createTime")
    private String mCreateTime;

    @SerializedName("abnormal")
    private Double mAbmoney;

    @SerializedName("serverName")
    private String mServerName;

    @SerializedName("num")
    private Integer mCount;

    private boolean mIsAbnormal;

    private String mAborderTime;// 退单时间

    /**
     * mCount and mIsAbnormal get no default, so they start as null and false.
     */
    public SettleServerItemInfo() {
        mOderNum = "";
        mAborderTime = "";
        mSettledMoney = 0d;
        mCreateTime = "";
        mAbmoney = 0d;
        mServerName = "";
    }

    public String getAborderTime() {
        return mAborderTime;
    }

    public void setAborderTime(String aborderTime) {
        this.mAborderTime = aborderTime;
    }

    public boolean getIsAbnormal() {
        return mIsAbnormal;
    }

    public void setIsAbnormal(boolean isAbnormal) {
        this.mIsAbnormal = isAbnormal;
    }

    public String getServerName() {
        return mServerName;
    }

    public void setServerName(String serverName) {
        this.mServerName = serverName;
    }

    public String getOderNum() {
        return mOderNum;
    }

    public void setOderNum(String oderNum) {
        this.mOderNum = oderNum;
    }

    /**
     * getTime and setTimestamp both use mCreateTime, which is read from "createTime".
     */
    public String getTime() {
        return mCreateTime;
    }

    public void setTimestamp(String timestamp) {
        this.mCreateTime = timestamp;
    }

    public Double getAbMoney() {
        return mAbmoney;
    }

    public void setAbMoney(Double jine) {
        this.mAbmoney = jine;
    }

    public Integer getOderCount() {
        return mCount;
    }

    public void setOderCount(Integer oderCount) {
        this.mCount = oderCount;
    }

    /**
     * Unboxes mSettledMoney, so it needs a non-null value; the constructor's 0 keeps an unset
     * amount at 0.0. getSettleMoney returns the boxed value unchanged.
     */
    public double getSettledMoney() {
        return mSettledMoney;
    }

    public void setSettledMoney(Double settledMoney) {
        this.mSettledMoney = settledMoney;
    }

    public Double getSettleMoney() {
        return mSettledMoney;
    }

}
