/*
 * Holds the result of a payment calculation for an order and passes it between components as a
 * Parcelable. It carries ten primitive long amounts (amount to pay, receivable total, fees and
 * deductions), the member card that was applied and three nested lists. The class only stores what
 * it is given: no method computes or checks the amounts, so any relation between willPay and the
 * deductions depends on whoever fills the object. writeToParcel and the Parcel constructor walk
 * the fields in one fixed order. Each nested list is written element by element through the
 * element type's own writeToParcel and rebuilt with that type's CREATOR.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description 支付计算接口返回数据
 */

public class OrderPayCalBean implements Parcelable {
    /**
     * 实付
     */
    private long willPay;
    /**
     * 奖励金额抵扣
     */
    private long awardAmount;

    /**
     * 会员卡抵扣
     */
    private long vipDeduction;

    /**
     * 时长卡抵扣
     */
    private long timeCardDeduction;

    /**
     * 配件费用
     */
    private long fittingsFee;

    /**
     * 应收
     */
    private long shouldReceivable;

    /**
     * 服务费
     */
    private long serverFee;

    /**
     * 优惠券抵扣
     */
    private long couponDeduction;

    /**
     * 合作次卡抵扣
     */
    private long businessCooperationDeduction;

    /**
     * 保证金抵扣
     */
    private long depositDeduction;

    //会员卡号
    private Long userVipCardId;

    //会员卡名称
    private String userVipCardName;

    //会员卡类型
    private int userVipCardType;

    /**
     * Each ServerSupplementROBean element is parceled by its own class through writeTypedList and
     * rebuilt with ServerSupplementROBean.CREATOR; a null list stays null after a round trip.
     */
    private List<ServerSupplementROBean> serverSupplementROList;

    //会员卡充值记录
    private List<VipCardDetailBillRO> vipCardDetailBillROList;

    //次卡抵扣消费记录
    private List<MoneyTimesCardOR> timesCardROList;
    
    /**
     * userVipCardId is a boxed Long and may be null, unlike the primitive userVipCardType, which
     * reads as 0 when it is unset.
     */
    public Long getUserVipCardId() {
        return userVipCardId;
    }

    public void setUserVipCardId(Long userVipCardId) {
        this.userVipCardId = userVipCardId;
    }

    public String getUserVipCardName() {
        return userVipCardName;
    }

    public void setUserVipCardName(String userVipCardName) {
        this.userVipCardName = userVipCardName;
    }

    public int getUserVipCardType() {
        return userVipCardType;
    }

    public void setUserVipCardType(int userVipCardType) {
        this.userVipCardType = userVipCardType;
    }

    public List<VipCardDetailBillRO> getVipCardDetailBillROList() {
        return vipCardDetailBillROList;
    }

    public void setVipCardDetailBillROList(List<VipCardDetailBillRO> vipCardDetailBillROList) {
        this.vipCardDetailBillROList = vipCardDetailBillROList;
    }

    public List<ServerSupplementROBean> getServerSupplementROList() {
        return serverSupplementROList;
    }

    public void setServerSupplementROList(List<ServerSupplementROBean> serverSupplementROList) {
        this.serverSupplementROList = serverSupplementROList;
    }

    public long getBusinessCooperationDeduction() {
        return businessCooperationDeduction;
    }

    public void setBusinessCooperationDeduction(long businessCooperationDeduction) {
        this.businessCooperationDeduction = businessCooperationDeduction;
    }

    public long getDepositDeduction() {
        return depositDeduction;
    }

    public void setDepositDeduction(long depositDeduction) {
        this.depositDeduction = depositDeduction;
    }

    /**
     * Each MoneyTimesCardOR in this list carries its own item and service link lists, which are
     * parceled along with it.
     */
    public List<MoneyTimesCardOR> getTimesCardROList() {
        return timesCardROList;
    }

    public void setTimesCardROList(List<MoneyTimesCardOR> timesCardROList) {
        this.timesCardROList = timesCardROList;
    }

    public long getCouponDeduction() {
        return couponDeduction;
    }

    public void setCouponDeduction(long couponDeduction) {
        this.couponDeduction = couponDeduction;
    }

    public long getWillPay() {
        return willPay;
    }

    public void setWillPay(long willPay) {
        this.willPay = willPay;
    }

    public long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public long getVipDeduction() {
        return vipDeduction;
    }

    public void setVipDeduction(long vipDeduction) {
        this.vipDeduction = vipDeduction;
    }

    public long getTimeCardDeduction() {
        return timeCardDeduction;
    }

    public void setTimeCardDeduction(long timeCardDeduction) {
        this.timeCardDeduction = timeCardDeduction;
    }

    public long getFittingsFee() {
        return fittingsFee;
    }

    public void setFittingsFee(long fittingsFee) {
        this.fittingsFee = fittingsFee;
    }

    public long getShouldReceivable() {
        return shouldReceivable;
    }

    public void setShouldReceivable(long shouldReceivable) {
        this.shouldReceivable = shouldReceivable;
    }

    public long getServerFee() {
        return serverFee;
    }

    public void setServerFee(long serverFee) {
        this.serverFee = serverFee;
    }

    /**
     * Returns 0 because nothing parceled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ten amounts are primitive longs and are written first with writeLong, so an unset
        // amount travels as 0. The member card id then uses writeValue to keep a null, and the
        // card name uses writeString.
        dest.writeLong(this.willPay);
        dest.writeLong(this.awardAmount);
        dest.writeLong(this.vipDeduction);
        dest.writeLong(this.timeCardDeduction);
        dest.writeLong(this.fittingsFee);
        dest.writeLong(this.shouldReceivable);
        dest.writeLong(this.serverFee);
        dest.writeLong(this.couponDeduction);
        dest.writeLong(this.businessCooperationDeduction);
        dest.writeLong(this.depositDeduction);
        dest.writeValue(this.userVipCardId);
        dest.writeString(this.userVipCardName);
        dest.writeInt(this.userVipCardType);
        // Each typed list writes its size and then each element through that element's
        // writeToParcel; a null list is written as size -1 and read back as null.
        dest.writeTypedList(this.serverSupplementROList);
        dest.writeTypedList(this.vipCardDetailBillROList);
        dest.writeTypedList(this.timesCardROList);
    }

    /**
     * An empty instance has every amount and the card type at 0, and the card id, card name and
     * three lists null.
     */
    public OrderPayCalBean() {
    }

    /**
     * Reads in writeToParcel's order. The CREATOR passed to each createTypedArrayList must belong
     * to the element class that was written, or the bytes are decoded as the wrong type.
     */
    protected OrderPayCalBean(Parcel in) {
        this.willPay = in.readLong();
        this.awardAmount = in.readLong();
        this.vipDeduction = in.readLong();
        this.timeCardDeduction = in.readLong();
        this.fittingsFee = in.readLong();
        this.shouldReceivable = in.readLong();
        this.serverFee = in.readLong();
        this.couponDeduction = in.readLong();
        this.businessCooperationDeduction = in.readLong();
        this.depositDeduction = in.readLong();
        this.userVipCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.userVipCardName = in.readString();
        this.userVipCardType = in.readInt();
        this.serverSupplementROList = in.createTypedArrayList(ServerSupplementROBean.CREATOR);
        this.vipCardDetailBillROList = in.createTypedArrayList(VipCardDetailBillRO.CREATOR);
        // MoneyTimesCardOR reads its own nested ItemOrServerRO lists, so this one call rebuilds
        // every card together with its item and service links.
        this.timesCardROList = in.createTypedArrayList(MoneyTimesCardOR.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name. createFromParcel uses the Parcel constructor, and
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<OrderPayCalBean> CREATOR = new Parcelable.Creator<OrderPayCalBean>() {
        @Override
        public OrderPayCalBean createFromParcel(Parcel source) {
            return new OrderPayCalBean(source);
        }

        @Override
        public OrderPayCalBean[] newArray(int size) {
            return new OrderPayCalBean[size];
        }
    };
}
