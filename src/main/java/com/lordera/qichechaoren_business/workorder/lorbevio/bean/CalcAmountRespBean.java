/*
 * Carries the result of an amount calculation, with every money value held as long cents, and
 * crosses Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the six fields in the same order, because a Parcel returns values by position, not
 * by name.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CalcAmountRespBean implements Parcelable {
    /**
     * 是否使用了会员卡
     */
    private boolean useVipCard;
    /**
     * 计次计时抵扣金额(分)
     */
    private long deductTotal;
    /**
     * 会员卡抵扣
     */
    private long vipCardDiscount;
    /**
     * 原价
     */
    private long origSaleCost;
    /**
     * 售价
     */
    private long saleCost;
    /**
     * 最终优惠差额
     */
    private long finalDiscount;

    public long getFinalDiscount() {
        return finalDiscount;
    }

    public void setFinalDiscount(long finalDiscount) {
        this.finalDiscount = finalDiscount;
    }

    public boolean isUseVipCard() {
        return useVipCard;
    }

    public void setUseVipCard(boolean useVipCard) {
        this.useVipCard = useVipCard;
    }

    public long getDeductTotal() {
        return deductTotal;
    }

    public void setDeductTotal(long deductTotal) {
        this.deductTotal = deductTotal;
    }

    public long getVipCardDiscount() {
        return vipCardDiscount;
    }

    public void setVipCardDiscount(long vipCardDiscount) {
        this.vipCardDiscount = vipCardDiscount;
    }

    public long getOrigSaleCost() {
        return origSaleCost;
    }

    public void setOrigSaleCost(long origSaleCost) {
        this.origSaleCost = origSaleCost;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public void setSaleCost(long saleCost) {
        this.saleCost = saleCost;
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; newArray only sizes an array and
     * leaves its slots null.
     */
    public static final Creator<CalcAmountRespBean> CREATOR = new Creator<CalcAmountRespBean>() {
        @Override
        public CalcAmountRespBean createFromParcel(Parcel in) {
            return new CalcAmountRespBean(in);
        }

        @Override
        public CalcAmountRespBean[] newArray(int size) {
            return new CalcAmountRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.useVipCard ? (byte) 1 : (byte) 0);
        dest.writeLong(this.deductTotal);
        dest.writeLong(this.vipCardDiscount);
        dest.writeLong(this.origSaleCost);
        dest.writeLong(this.saleCost);
        dest.writeLong(this.finalDiscount);
    }

    public CalcAmountRespBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field on one side without the other shifts every later value.
     */
    protected CalcAmountRespBean(Parcel in) {
        this.useVipCard = in.readByte() != 0;
        this.deductTotal = in.readLong();
        this.vipCardDiscount = in.readLong();
        this.origSaleCost = in.readLong();
        this.saleCost = in.readLong();
        this.finalDiscount = in.readLong();
    }
}
