/*
 * Holds one clearing entry: an id from "clearId", a creation time string, an int status, and a
 * boxed Double amount under "sum".
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

/**
 * 描述:清算单项信息
 * <p>
 */
public class SettleItemInfo {

    /**
     * Three constants in declared order. mStatus stays a plain int, and nothing here converts
     * between the two.
     */
    public enum SETTLESTATUS {
        SETTLE_BEGIN, SETTLE_ING, SETTLE
    }

    @SerializedName("clearId")
    Integer mId;

    @SerializedName("createTime")
    private String mDate;//创建时间

    @SerializedName("status")
    private int mStatus;//状态

    @SerializedName("sum")
    private Double mValue;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        this.mId = id;
    }

    /**
     * The date setter is named setmDate while its getter is getDate; both use mDate.
     */
    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getDate() {
        return mDate;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public Double getValue() {
        return mValue;
    }

    public void setValue(Double mValue) {
        this.mValue = mValue;
    }
}
