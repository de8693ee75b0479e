/*
 * A coupon record that Android can pass between components through Parcel. The no-arg constructor
 * and the setters fill it field by field. writeToParcel and the protected Parcel constructor write
 * and read the same fields in the same order, and CREATOR rebuilds instances from that stream. The
 * mIsSelected flag travels with the coupon.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述       ${优惠券实体对象}
 */

public class CouponBean implements Parcelable {

    /**
     * status: 1:未使用 2:已使用 3:已过期
     */
    public static final int STATUS_UNUSED = 1;
    /**
     * Status values checked against the status field: 1 unused, 2 used, 3 expired.
     */
    public static final int STATUS_USED = 2;
    public static final int STATUS_GUOQI = 3;

    /**
     * 是否选中状态
     */
    public boolean mIsSelected = false;

    /**
     * Starts as an empty string rather than null, so reads before any set or parcel round trip
     * never return null unless null is set explicitly.
     */
    private String applyDefine = "";
    private String beginTime;
    private int channel;
    private String deadline;
    /**
     * The amounts are longs; this class does not state the unit.
     */
    private long enableAmount;
    private int firstScope;
    private String getTime;
    private long id;
    private long money;
    private String name;
    private String ruleDesc;
    private int secondScope;
    private boolean soonExpire;
    private int status;
    private String typeName;
    private long userId;
    /**
     * This field has no getter or setter; only the Parcel constructor and writeToParcel touch it,
     * so it is set only by unparceling.
     */
    private String code;

    /** 剩余天数 */
    private int remainderDays;

    /**
     * Selection state is part of the parcel, so a coupon marked selected stays selected after it
     * is passed to another component.
     */
    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public long getEnableAmount() {
        return enableAmount;
    }

    public void setEnableAmount(long enableAmount) {
        this.enableAmount = enableAmount;
    }

    public int getFirstScope() {
        return firstScope;
    }

    public void setFirstScope(int firstScope) {
        this.firstScope = firstScope;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public int getSecondScope() {
        return secondScope;
    }

    public void setSecondScope(int secondScope) {
        this.secondScope = secondScope;
    }

    public boolean isSoonExpire() {
        return soonExpire;
    }

    public void setSoonExpire(boolean soonExpire) {
        this.soonExpire = soonExpire;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getApplyDefine() {
        return applyDefine;
    }

    public void setApplyDefine(String applyDefine) {
        this.applyDefine = applyDefine;
    }

    public int getRemainderDays() {
        return remainderDays;
    }

    public void setRemainderDays(int remainderDays) {
        this.remainderDays = remainderDays;
    }

    /**
     * Leaves every field at its default except applyDefine, which is "".
     */
    public CouponBean() {
    }

    /**
     * Reads must follow exactly the order and types used in writeToParcel; one field out of place
     * shifts every later read. Booleans travel as single bytes: writing true stores 1, and 1 != 0
     * reads back as true.
     */
    protected CouponBean(Parcel in) {
        mIsSelected = in.readByte() != 0;
        applyDefine = in.readString();
        beginTime = in.readString();
        channel = in.readInt();
        deadline = in.readString();
        enableAmount = in.readLong();
        firstScope = in.readInt();
        getTime = in.readString();
        id = in.readLong();
        money = in.readLong();
        name = in.readString();
        ruleDesc = in.readString();
        secondScope = in.readInt();
        soonExpire = in.readByte() != 0;
        status = in.readInt();
        typeName = in.readString();
        userId = in.readLong();
        code = in.readString();
        remainderDays = in.readInt();
    }

    /**
     * The Parcelable framework requires this static CREATOR to rebuild CouponBean objects and
     * typed lists of them, including the lists read by CouponObjectBean.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mIsSelected ? 1 : 0));
        dest.writeString(applyDefine);
        dest.writeString(beginTime);
        dest.writeInt(channel);
        dest.writeString(deadline);
        dest.writeLong(enableAmount);
        dest.writeInt(firstScope);
        dest.writeString(getTime);
        dest.writeLong(id);
        dest.writeLong(money);
        dest.writeString(name);
        dest.writeString(ruleDesc);
        dest.writeInt(secondScope);
        dest.writeByte((byte) (soonExpire ? 1 : 0));
        dest.writeInt(status);
        dest.writeString(typeName);
        dest.writeLong(userId);
        dest.writeString(code);
        dest.writeInt(remainderDays);
    }
}
