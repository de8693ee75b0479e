/*
 * Car record linked to a store's users, passed between Android components as a Parcelable. It
 * holds plate and engine codes, current mileage and next-service data, car level, last insurance
 * company and several expiry dates kept as strings, together with a list of UserBean links.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 车与用户关联关系ro
 */

public class CarUserBean implements Parcelable{

    /**
     * Starts userROs as an empty list, so getUserROs is non-null until setUserROs replaces it; the
     * Parcel constructor takes the list from the parcel instead.
     */
    public CarUserBean() {
        userROs = new ArrayList<>();
    }

    /**
     * 车牌号
     */
    private String vcode;

    /**
     * 下次保养里程
     */
    private long nextKeepfitMileage;

    /**
     * 下次保养时间
     */
    private String nextKeepfitTime;


    /**
     * 当前里程
     */
    private Integer mileage;

    /**
     * 保养类目
     */
    private String cateIds;

    /**
     * 品牌 车型名称
     */
    private String carName;

    /**
     * 车等级 id
     */
    private String carLevel;

    /**
     * 车等级 name
     */
    private String carLevelName;

    /**
     * 车 id
     */
    private long carId;

    /**
     * 保险到期时间
     */
    private String safeTime;

    /**
     * 行驶证到期时间
     */
    private String roadTime;

    /**
     * 年审到期时间
     */
    private String annualAuditTime;

    /**
     * 上次保险公司id
     */
    private long underwriteCompanyId;

    /**
     * 上次保险公司
     */
    private String underwriteCompany;

    /**
     * 发动机号
     */
    private String ecode;

    /**
     * 某店下车与用户关联关系
     */
    private List<UserBean> userROs;

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getRoadTime() {
        return roadTime;
    }

    public void setRoadTime(String roadTime) {
        this.roadTime = roadTime;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public void setSafeTime(String safeTime) {
        this.safeTime = safeTime;
    }

    public String getAnnualAuditTime() {
        return annualAuditTime;
    }

    public void setAnnualAuditTime(String annualAuditTime) {
        this.annualAuditTime = annualAuditTime;
    }

    /**
     * 获取当前里程
     * @return
     */
    public Integer getMileage() {
        // mileage is a boxed Integer, so an unknown mileage can be null, unlike
        // nextKeepfitMileage, which defaults to 0.
        return mileage;
    }

    /**
     * 设置当前里程
     * @param mileage
     */
    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * 获取车型品牌
     * @return
     */
    public String getCarName() {
        return carName;
    }

    /**
     * 设置车型品牌
     * @param carName
     */
    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * 获取车保养时间
     * @return
     */
    public String getNextKeepfitTime() {
        return nextKeepfitTime;
    }

    /**
     * 设置车保养时间
     * @param nextKeepfitTime
     */
    public void setNextKeepfitTime(String nextKeepfitTime) {
        this.nextKeepfitTime = nextKeepfitTime;
    }

    /**
     * 获取保养里程
     * @return
     */
    public long getNextKeepfitMileage() {
        return nextKeepfitMileage;
    }

    /**
     * 设置保养里程
     * @param nextKeepfitMileage
     */
    public void setNextKeepfitMileage(long nextKeepfitMileage) {
        this.nextKeepfitMileage = nextKeepfitMileage;
    }

    /**
     * 获取车牌
     * @return
     */
    public String getVcode() {
        return vcode;
    }

    /**
     * 设置车牌
     * @param vcode
     */
    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    /**
     * 获取保养项目
     * @return
     */
    public String getCateIds() {
        return cateIds;
    }

    /**
     * 设置保养项目
     * @param cateIds
     */
    public void setCateIds(String cateIds) {
        this.cateIds = cateIds;
    }

    /**
     * 获取车等级 id
     * @return
     */
    public String getCarLevel() {
        return carLevel;
    }

    /**
     * 设置车等级 id
     * @param carLevel
     */
    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    /**
     * 获取车等级
     * @return
     */
    public String getCarLevelName() {
        return carLevelName;
    }

    /**
     * 设置车等级
     * @param carLevelName
     */
    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    /**
     * 获取 某店下车与用户关联关系
     * @return
     */
    public List<UserBean> getUserROs() {
        // Returns the live list, so adding to it changes this bean directly.
        return userROs;
    }

    /**
     * 设置 某店下车与用户关联关系
     * @param userROs
     */
    public void setUserROs(List<UserBean> userROs) {
        // Stores the given reference, and null is accepted. A null list is written and read back
        // as null by the parcel code.
        this.userROs = userROs;
    }

    /**
     * 获取 上次保险公司id
     * @return
     */
    public long getUnderwriteCompanyId() {
        return underwriteCompanyId;
    }

    /**
     * 设置 上次保险公司id
     * @param underwriteCompanyId
     */
    public void setUnderwriteCompanyId(long underwriteCompanyId) {
        this.underwriteCompanyId = underwriteCompanyId;
    }

    /**
     * 获取 上次保险公司
     * @return
     */
    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    /**
     * 设置 上次保险公司
     * @param underwriteCompany
     */
    public void setUnderwriteCompany(String underwriteCompany) {
        this.underwriteCompany = underwriteCompany;
    }

    /**
     * 获取 发动机号
     * @return
     */
    public String getEcode() {
        return ecode;
    }

    /**
     * 设置 发动机号
     * @param ecode
     */
    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: the Parcel constructor reads in exactly this sequence,
        // from nextKeepfitTime through userROs. A new field has to go in at the same position in
        // both methods, or every later field is read into the wrong place.
        dest.writeString(this.nextKeepfitTime);
        // writeValue stores a type marker with the Integer, so a null mileage survives the round
        // trip.
        dest.writeValue(this.mileage);
        dest.writeLong(this.nextKeepfitMileage);
        dest.writeString(this.vcode);
        dest.writeString(this.cateIds);
        dest.writeString(this.carName);
        dest.writeString(this.carLevel);
        dest.writeString(this.carLevelName);
        dest.writeLong(this.carId);
        dest.writeString(this.safeTime);
        dest.writeString(this.roadTime);
        dest.writeString(this.annualAuditTime);
        dest.writeLong(this.underwriteCompanyId);
        dest.writeString(this.underwriteCompany);
        dest.writeString(this.ecode);
        // Each UserBean is written through its own writeToParcel. A null list is recorded as such,
        // and createTypedArrayList then returns null.
        dest.writeTypedList(this.userROs);
    }

    /**
     * Protected, so other code obtains parcelled instances through CREATOR.
     */
    protected CarUserBean(Parcel in) {
        this.nextKeepfitTime = in.readString();
        // Pairs with writeValue above; the result may be null.
        this.mileage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nextKeepfitMileage = in.readLong();
        this.vcode = in.readString();
        this.cateIds = in.readString();
        this.carName = in.readString();
        this.carLevel = in.readString();
        this.carLevelName = in.readString();
        this.carId = in.readLong();
        this.safeTime = in.readString();
        this.roadTime = in.readString();
        this.annualAuditTime = in.readString();
        this.underwriteCompanyId = in.readLong();
        this.underwriteCompany = in.readString();
        this.ecode = in.readString();
        // Needs UserBean.CREATOR to read exactly what UserBean wrote, and builds a fresh
        // ArrayList.
        this.userROs = in.createTypedArrayList(UserBean.CREATOR);
    }

    /**
     * Android finds this public static field by its name to rebuild CarUserBean from a Parcel;
     * newArray lets typed arrays of the bean be unparcelled.
     */
    public static final Parcelable.Creator<CarUserBean> CREATOR = new Parcelable.Creator<CarUserBean>() {
        @Override
        public CarUserBean createFromParcel(Parcel source) {
            return new CarUserBean(source);
        }

        @Override
        public CarUserBean[] newArray(int size) {
            return new CarUserBean[size];
        }
    };
}
