/*
 * Holds one detail record tied to a card bill: a detail type code, a paid amount, an award amount
 * and ids linking it to the card bill, a user card and a detail entry. It is a Parcelable with six
 * primitive fields, so no value can be null and each defaults to 0. writeToParcel and the
 * protected Parcel constructor move the fields in one fixed order, detailType as an int followed
 * by five longs, so the two must always change together.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员卡信息，会员卡支付工单的bean
 */

public class VipCardDetailBillRO implements Parcelable {

    /**
     * detailType is an int code whose values are not defined in this class.
     */
    private int detailType;
    /**
     * payAmount and awardAmount are plain longs; this class does no unit conversion or rounding on
     * them.
     */
    private long payAmount;
    private long cardBillId;
    private long userCardId;
    private long detailId;
    private long awardAmount;

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public long getCardBillId() {
        return cardBillId;
    }

    public void setCardBillId(long cardBillId) {
        this.cardBillId = cardBillId;
    }

    public long getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(long userCardId) {
        this.userCardId = userCardId;
    }

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(long awardAmount) {
        this.awardAmount = awardAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only primitive writes are used here, so no type tags are written and the layout is a
        // fixed int followed by five longs.
        dest.writeInt(this.detailType);
        dest.writeLong(this.payAmount);
        dest.writeLong(this.cardBillId);
        dest.writeLong(this.userCardId);
        dest.writeLong(this.detailId);
        dest.writeLong(this.awardAmount);
    }

    public VipCardDetailBillRO() {
    }

    /**
     * Reads in write order: one readInt, then five readLong calls, ending with awardAmount.
     */
    protected VipCardDetailBillRO(Parcel in) {
        this.detailType = in.readInt();
        this.payAmount = in.readLong();
        this.cardBillId = in.readLong();
        this.userCardId = in.readLong();
        this.detailId = in.readLong();
        this.awardAmount = in.readLong();
    }

    /**
     * The static CREATOR that Parcelable requires to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<VipCardDetailBillRO> CREATOR = new Creator<VipCardDetailBillRO>() {
        @Override
        public VipCardDetailBillRO createFromParcel(Parcel source) {
            return new VipCardDetailBillRO(source);
        }

        @Override
        public VipCardDetailBillRO[] newArray(int size) {
            return new VipCardDetailBillRO[size];
        }
    };
}
