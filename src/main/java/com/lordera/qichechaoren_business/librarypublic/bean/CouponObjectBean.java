/*
 * Parcelable container for a coupon query result. It holds three CouponBean lists (all, usable,
 * unusable), a usable count, two URLs and a remark. The two list getters create empty lists on
 * demand, so callers can read them without checking for null. Parcel transfer writes each list
 * with writeTypedList and reads it back through CouponBean.CREATOR, in the order given in
 * writeToParcel.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CouponObjectBean implements Parcelable {

    /**
     * Used by Parcel to rebuild this object; the nested lists are rebuilt through
     * CouponBean.CREATOR.
     */
    public static final Creator<CouponObjectBean> CREATOR = new Creator<CouponObjectBean>() {
        @Override
        public CouponObjectBean createFromParcel(Parcel source) {
            return new CouponObjectBean(source);
        }

        @Override
        public CouponObjectBean[] newArray(int size) {
            return new CouponObjectBean[size];
        }
    };
    /**
     * Stored separately from usableCoupons; nothing here keeps it equal to usableCoupons.size().
     */
    private int usableCouponsNum;//可用优惠券总数
    /**
     * Unlike the two lists below, the getter for this list returns null when unset.
     */
    private List<CouponBean> coupons;
    private String counponIllustrateUrl;
    private String remark;
    /** 可用优惠券列表 */
    private List<CouponBean> usableCoupons;
    /** 不可用优惠券列表 */
    private List<CouponBean> unusableCoupons;
    /** 优惠券相关url */
    private String redBagUrl;

    public int getUsableCouponsNum() {
        return usableCouponsNum;
    }

    public void setUsableCouponsNum(int usableCouponsNum) {
        this.usableCouponsNum = usableCouponsNum;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public String getCounponIllustrateUrl() {
        return counponIllustrateUrl;
    }

    public void setCounponIllustrateUrl(String counponIllustrateUrl) {
        this.counponIllustrateUrl = counponIllustrateUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Creates and stores an empty list when null and returns the live list, so additions by
     * callers stay in this object.
     */
    public List<CouponBean> getUsableCoupons() {
        if (usableCoupons == null) {
            usableCoupons = new ArrayList<>();
        }
        return usableCoupons;
    }

    public void setUsableCoupons(List<CouponBean> usableCoupons) {
        this.usableCoupons = usableCoupons;
    }

    /**
     * Same lazy creation as the usable list: callers get an empty, modifiable list instead of
     * null.
     */
    public List<CouponBean> getUnusableCoupons() {
        if (unusableCoupons == null) {
            unusableCoupons = new ArrayList<>();
        }
        return unusableCoupons;
    }

    public void setUnusableCoupons(List<CouponBean> unusableCoupons) {
        this.unusableCoupons = unusableCoupons;
    }

    public String getRedBagUrl() {
        return redBagUrl;
    }

    public void setRedBagUrl(String redBagUrl) {
        this.redBagUrl = redBagUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor: coupons, counponIllustrateUrl, remark,
        // usableCoupons, unusableCoupons, redBagUrl, usableCouponsNum.
        dest.writeTypedList(this.coupons);
        dest.writeString(this.counponIllustrateUrl);
        dest.writeString(this.remark);
        dest.writeTypedList(this.usableCoupons);
        dest.writeTypedList(this.unusableCoupons);
        dest.writeString(this.redBagUrl);
        // Written last, so the Parcel constructor must read it last.
        dest.writeInt(this.usableCouponsNum);
    }

    /**
     * Leaves all lists null; the two lazy getters replace the usable and unusable lists on first
     * read.
     */
    public CouponObjectBean() {
    }

    protected CouponObjectBean(Parcel in) {
        // A null list written by writeTypedList reads back as null rather than an empty list, so
        // coupons can still be null after unparceling.
        this.coupons = in.createTypedArrayList(CouponBean.CREATOR);
        this.counponIllustrateUrl = in.readString();
        this.remark = in.readString();
        this.usableCoupons = in.createTypedArrayList(CouponBean.CREATOR);
        this.unusableCoupons = in.createTypedArrayList(CouponBean.CREATOR);
        this.redBagUrl = in.readString();
        this.usableCouponsNum = in.readInt();
    }


}
