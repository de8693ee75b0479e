/*
 * Holds one settlement detail line parsed from the keys serverId, name, num, sum and abnormal: a
 * server id, a title, a count, a long income and an int abnormal value. It also holds a clear id
 * and a background color, neither of which carries a key annotation.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

/**
 * 描述:账单清算明细数据解析
 * <p>
 */

public class SettleDetailInfoItem_C {

    @SerializedName("serverId")
    int mServerId;

    @SerializedName("name")
    private String mTitle;//标题

    @SerializedName("num")
    private int mCount;//个数

    @SerializedName("sum")
    private long mIncome;//收入

    @SerializedName("abnormal")
    int mAbNormal;

    /**
     * Boxed, so it stays null until setClearId is called or a value is otherwise supplied.
     */
    Integer mClearId;

    private int mBgColor;

    public SettleDetailInfoItem_C() {
    }

    public Integer getClearId() {
        return mClearId;
    }

    public void setClearId(Integer clearId) {
        this.mClearId = clearId;
    }

    /**
     * mAbNormal is an int, so this getter boxes it and never returns null. setAbnormal unboxes its
     * argument, so it needs a non-null value.
     */
    public Integer getAbnormal() {
        return mAbNormal;
    }

    public void setAbnormal(Integer abnormal) {
        this.mAbNormal = abnormal;
    }

    public int getServerId() {
        return mServerId;
    }

    public void setServerId(int serverId) {
        this.mServerId = serverId;
    }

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

    public long getIncome() {
        return mIncome;
    }

    public void setIncome(long income) {
        this.mIncome = income;
    }

    public int getBgColor() {
        return mBgColor;
    }

    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }
}
