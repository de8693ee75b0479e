/*
 * Carries one coupon usable on an order (user, store, coupon, redbag and user-coupon ids, type
 * codes, amounts, a rate, display strings and a status) and passes it between Android components
 * as a Parcelable. Every numeric field is boxed, so a value the source left out stays null instead
 * of defaulting to 0, and it keeps that null across a parcel round trip. writeToParcel and the
 * protected Parcel constructor must list all 23 fields in the same order, because the parcel
 * stores only values. Getters and setters simply read and replace fields, and nothing in the class
 * computes or checks a value.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 可使用的优惠券
 */

public class OrderCouponBean implements Parcelable {
    /**
     * The fields are declared as Integer, Long and Double so that an absent value is null. Code
     * that reads them through the getters must check for null before unboxing to a primitive, or
     * it throws NullPointerException.
     */
    private Integer userId;
    private String beginTime;
    private String userName;
    private Long storeId;
    private String couponTypeName;
    /**
     * deadline, like beginTime, is kept as a raw string; the class never parses or compares either
     * one.
     */
    private String deadline;
    private Long couponId;
    private Integer couponType;
    private Long couponAmtLimitLong;
    private Long calculateResultAmt;
    private String ruleDesc;
    private Long redbagId;
    private Long userCouponId;
    private Long enableAmountMoneyLong;
    private String descName;
    private Long newMoneyLong;
    private Integer marketCouponType;
    /**
     * couponRate is the only floating-point field. It is parceled with writeValue as a Double, so
     * a null rate also survives the round trip.
     */
    private Double couponRate;
    private String storeName;
    private Integer status;
    private String redbagName;
    private String name;
    private Integer channel;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Long getCouponAmtLimitLong() {
        return couponAmtLimitLong;
    }

    public void setCouponAmtLimitLong(Long couponAmtLimitLong) {
        this.couponAmtLimitLong = couponAmtLimitLong;
    }

    public Long getCalculateResultAmt() {
        return calculateResultAmt;
    }

    public void setCalculateResultAmt(Long calculateResultAmt) {
        this.calculateResultAmt = calculateResultAmt;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public Long getRedbagId() {
        return redbagId;
    }

    public void setRedbagId(Long redbagId) {
        this.redbagId = redbagId;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Long getEnableAmountMoneyLong() {
        return enableAmountMoneyLong;
    }

    public void setEnableAmountMoneyLong(Long enableAmountMoneyLong) {
        this.enableAmountMoneyLong = enableAmountMoneyLong;
    }

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public Long getNewMoneyLong() {
        return newMoneyLong;
    }

    public void setNewMoneyLong(Long newMoneyLong) {
        this.newMoneyLong = newMoneyLong;
    }

    public Integer getMarketCouponType() {
        return marketCouponType;
    }

    public void setMarketCouponType(Integer marketCouponType) {
        this.marketCouponType = marketCouponType;
    }

    public Double getCouponRate() {
        return couponRate;
    }

    public void setCouponRate(Double couponRate) {
        this.couponRate = couponRate;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRedbagName() {
        return redbagName;
    }

    public void setRedbagName(String redbagName) {
        this.redbagName = redbagName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null. Each boxed number goes through
        // writeValue, which writes a type tag before the value. For example, a null couponId is
        // written as the null tag alone; the constructor's readValue then returns null, and
        // casting null to Long succeeds.
        dest.writeValue(this.userId);
        dest.writeString(this.beginTime);
        dest.writeString(this.userName);
        dest.writeValue(this.storeId);
        dest.writeString(this.couponTypeName);
        dest.writeString(this.deadline);
        dest.writeValue(this.couponId);
        dest.writeValue(this.couponType);
        dest.writeValue(this.couponAmtLimitLong);
        dest.writeValue(this.calculateResultAmt);
        dest.writeString(this.ruleDesc);
        dest.writeValue(this.redbagId);
        dest.writeValue(this.userCouponId);
        dest.writeValue(this.enableAmountMoneyLong);
        dest.writeString(this.descName);
        dest.writeValue(this.newMoneyLong);
        dest.writeValue(this.marketCouponType);
        dest.writeValue(this.couponRate);
        dest.writeString(this.storeName);
        dest.writeValue(this.status);
        dest.writeString(this.redbagName);
        dest.writeString(this.name);
        dest.writeValue(this.channel);
    }

    /**
     * The no-argument constructor leaves all 23 fields null, for callers that fill the coupon
     * through setters.
     */
    public OrderCouponBean() {
    }

    /**
     * Must read in writeToParcel's order. If a field is added or moved on only one side, every
     * later read takes the bytes of a different field, so values land in the wrong places or a
     * cast throws ClassCastException, for instance when a tagged String is cast to Long.
     */
    protected OrderCouponBean(Parcel in) {
        // readValue returns the boxed type that was tagged when writing, so each cast here matches
        // its field as long as both sides keep the same order and types.
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.beginTime = in.readString();
        this.userName = in.readString();
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponTypeName = in.readString();
        this.deadline = in.readString();
        this.couponId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponAmtLimitLong = (Long) in.readValue(Long.class.getClassLoader());
        this.calculateResultAmt = (Long) in.readValue(Long.class.getClassLoader());
        this.ruleDesc = in.readString();
        this.redbagId = (Long) in.readValue(Long.class.getClassLoader());
        this.userCouponId = (Long) in.readValue(Long.class.getClassLoader());
        this.enableAmountMoneyLong = (Long) in.readValue(Long.class.getClassLoader());
        this.descName = in.readString();
        this.newMoneyLong = (Long) in.readValue(Long.class.getClassLoader());
        this.marketCouponType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponRate = (Double) in.readValue(Double.class.getClassLoader());
        this.storeName = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redbagName = in.readString();
        this.name = in.readString();
        this.channel = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android locates this static CREATOR by name when it unparcels. createFromParcel defers to
     * the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<OrderCouponBean> CREATOR = new Parcelable.Creator<OrderCouponBean>() {
        @Override
        public OrderCouponBean createFromParcel(Parcel source) {
            return new OrderCouponBean(source);
        }

        @Override
        public OrderCouponBean[] newArray(int size) {
            return new OrderCouponBean[size];
        }
    };
}
