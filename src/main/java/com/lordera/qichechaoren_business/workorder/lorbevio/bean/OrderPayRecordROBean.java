/*
 * Records one payment entry (a pay type, a trade amount, a related id and a company name) and
 * passes it as a Parcelable. Every field is a boxed number or a string, so nulls survive a round
 * trip through writeToParcel and the Parcel constructor, which must keep the same field order.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 支付记录RO类
 */

public class OrderPayRecordROBean implements Parcelable {
    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 交易金额
     */
    private Long tradeAmount;

    /*
    *关联id
     */
    private Long relateId;
    private String companyName;

    /**
     * Sets only payType and tradeAmount; relateId and companyName stay null until their setters
     * are called.
     */
    public OrderPayRecordROBean(Integer payType, Long tradeAmount) {
        this.payType = payType;
        this.tradeAmount = tradeAmount;
    }

    /**
     * Leaves all four fields null.
     */
    public OrderPayRecordROBean() {
    }


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getRelateId() {
        return relateId;
    }

    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Long getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(Long tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each number with its type, so a null payType or tradeAmount reads back
        // as null, not as 0.
        dest.writeValue(this.payType);
        dest.writeValue(this.tradeAmount);
        dest.writeValue(this.relateId);
        dest.writeString(this.companyName);
    }

    /**
     * Reads payType, tradeAmount, relateId and companyName in the order they were written.
     * Reordering either side sends later values into the wrong fields or fails the casts.
     */
    protected OrderPayRecordROBean(Parcel in) {
        this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tradeAmount = (Long) in.readValue(Long.class.getClassLoader());
        this.relateId = (Long) in.readValue(Long.class.getClassLoader());
        this.companyName = in.readString();
    }

    public static final Parcelable.Creator<OrderPayRecordROBean> CREATOR = new Parcelable.Creator<OrderPayRecordROBean>() {
        @Override
        public OrderPayRecordROBean createFromParcel(Parcel source) {
            return new OrderPayRecordROBean(source);
        }

        @Override
        public OrderPayRecordROBean[] newArray(int size) {
            return new OrderPayRecordROBean[size];
        }
    };
}
