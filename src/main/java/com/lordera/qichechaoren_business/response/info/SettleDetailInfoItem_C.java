/*
 * One settlement detail line as Gson reads it: name, count, income, server id and an abnormal
 * flag, plus mClearId and mBgColor, which carry no SerializedName.
 */
package com.lordera.qichechaoren_business.response.info;

import com.google.gson.annotations.SerializedName;

/**
 * 结算单详情的 item
 */
public class SettleDetailInfoItem_C {
    /**
     * Without SerializedName, a plain Gson fills this only from a JSON key spelled exactly
     * mClearId; otherwise it stays null.
     */
    Integer mClearId;
    @SerializedName("abnormal")
    int mAbNormal;

    public void setClearId(Integer mClearId) {
        this.mClearId = mClearId;
    }

    public Integer getClearId() {
        return mClearId;
    }

    /**
     * Takes an Integer but stores an int, so passing null throws NullPointerException on unboxing.
     */
    public void setAbnormal(Integer abNormal) {
        this.mAbNormal = abNormal;
    }

    public Integer getAbnormal() {
        return this.mAbNormal;
    }

    @SerializedName("serverId")
    int mServerId;

    public void setServerId(int serverid) {
        this.mServerId = serverid;
    }

    public int getServerId() {
        return this.mServerId;
    }

    @SerializedName("name")
    private String mTitle;
    @SerializedName("num")
    private int mCount;
    /**
     * Boxed, so an absent sum key leaves null rather than 0.0.
     */
    @SerializedName("sum")
    private Double mIncome;
    private int mBgColor;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public Double getIncome() {
        return mIncome;
    }

    public void setIncome(Double income) {
        this.mIncome = income;
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    public int getBgColor() {
        return this.mBgColor;
    }

}
