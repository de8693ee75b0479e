/*
 * Holds the vehicle, owner, maintenance, insurance and customer-source details of a work order
 * form, and moves them between Android components as a Parcelable. Most fields are plain strings
 * or numbers with unchecked getters and setters. A few fields carry non-zero defaults on a new
 * bean. writeToParcel and the Parcel constructor list all twenty-nine fields in one fixed order,
 * and the two must stay in step because a Parcel is read back by position.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常用项目信息bean
 */

public class CommonOrderFragmentBean implements Parcelable {

    private String carPlateNum;
    private String carLevel;
    private String carBrand;
    private String carOwnerName;
    private String carOwnerPhone;
    /**
     * Kept apart from sexId: nothing here derives one from the other, so code that sets one must
     * set the other if both are later read.
     */
    private String carOwnerSex; // 这里返回的是个String
    private String carLevelCode;
    /**
     * The default -1 lies outside both listed values, so a fresh bean reports neither sex until
     * setSexId is called.
     */
    private int sexId = -1; // 0为女1为男
    /**
     * Stored and parcelled as a single string; any list format inside it is not parsed here.
     */
    private String cateIds;

    /**
     * These dates are held as strings; no format is parsed or checked anywhere in this class.
     */
    private String annualInspectionDate; //年检到期
    private String insuranceLimitDate;  //保险到期
    private String nextKeepfitTime;    //建议下次保养时间
    /**
     * This field and mileage are primitive ints, so an unset mileage reads as 0, the same as a
     * real zero.
     */
    private int nextKeepfitMileage;    //建议下次保养里程
    private int mileage;   //当前里程
    private String vcode;    //车架号
    private String oilMeterName; //车辆汽油表剩余油量
    private String roadTime;     //上路时间

    /**
     * A new bean starts false; apart from unparcelling, only the setter makes it true.
     */
    private boolean needEditPlatNum = false;
    /**
     * A new bean starts at 1; any other value passes through setWorkOrderType unchecked.
     */
    private int workOrderType = 1;
    private int orderEditType = 2; //1-编辑；2-新增（默认为2）

    private String ecode; // 保单号
    /**
     * Ids of selected list entries default to 0, while customerType below defaults to -1, so these
     * values have different unset markers.
     */
    private long underwriteCompanyId; // 承保公司ID
    private long userSourceId; // 用户来源ID
    private long customerType = -1; // 客户类型
    private long businessCustomerId; // 合作商ID


    // 下拉列表所选项的显示名称
    private String underwriteCompany;  // 承保公司值
    /**
     * Display names for the selections are each set separately from their ids, and this class
     * never checks that a name matches its id.
     */
    private String userSourceName; // 用户来源name
    private String customerTypeName; // 客户类型name
    private String businessCustomerName; // 合作商name

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public long getUnderwriteCompanyId() {
        return underwriteCompanyId;
    }

    public void setUnderwriteCompanyId(long underwriteCompanyId) {
        this.underwriteCompanyId = underwriteCompanyId;
    }

    public long getUserSourceId() {
        return userSourceId;
    }

    public void setUserSourceId(long userSourceId) {
        this.userSourceId = userSourceId;
    }

    public long getCustomerType() {
        return customerType;
    }

    public void setCustomerType(long customerType) {
        this.customerType = customerType;
    }

    public long getBusinessCustomerId() {
        return businessCustomerId;
    }

    public void setBusinessCustomerId(long businessCustomerId) {
        this.businessCustomerId = businessCustomerId;
    }

    public boolean isNeedEditPlatNum() {
        return needEditPlatNum;
    }

    public void setNeedEditPlatNum(boolean needEditPlatNum) {
        this.needEditPlatNum = needEditPlatNum;
    }

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }

    public String getCarPlateNum() {
        return carPlateNum;
    }

    public void setCarPlateNum(String carPlateNum) {
        this.carPlateNum = carPlateNum;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    public String getCarOwnerSex() {
        return carOwnerSex;
    }

    public void setCarOwnerSex(String carOwnerSex) {
        this.carOwnerSex = carOwnerSex;
    }

    public String getCarLevelCode() {
        return carLevelCode;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public void setCateIds(String cateIds) {
        this.cateIds = cateIds;
    }

    public String getCateIds() {
        return cateIds;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getNextKeepfitTime() {
        return nextKeepfitTime;
    }

    public void setNextKeepfitTime(String nextKeepfitTime) {
        this.nextKeepfitTime = nextKeepfitTime;
    }

    public int getNextKeepfitMileage() {
        return nextKeepfitMileage;
    }

    public void setNextKeepfitMileage(int nextKeepfitMileage) {
        this.nextKeepfitMileage = nextKeepfitMileage;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getOilMeterName() {
        return oilMeterName;
    }

    public void setOilMeterName(String oilMeterName) {
        this.oilMeterName = oilMeterName;
    }

    public String getInsuranceLimitDate() {
        return insuranceLimitDate;
    }

    public void setInsuranceLimitDate(String insuranceLimitDate) {
        this.insuranceLimitDate = insuranceLimitDate;
    }

    public String getAnnualInspectionDate() {
        return annualInspectionDate;
    }

    public void setAnnualInspectionDate(String annualInspectionDate) {
        this.annualInspectionDate = annualInspectionDate;
    }

    public String getRoadTime() {
        return roadTime;
    }

    public void setRoadTime(String roadTime) {
        this.roadTime = roadTime;
    }

    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    public void setUnderwriteCompany(String underwriteCompany) {
        this.underwriteCompany = underwriteCompany;
    }

    public String getUserSourceName() {
        return userSourceName;
    }

    public void setUserSourceName(String userSourceName) {
        this.userSourceName = userSourceName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getBusinessCustomerName() {
        return businessCustomerName;
    }

    public void setBusinessCustomerName(String businessCustomerName) {
        this.businessCustomerName = businessCustomerName;
    }

    public int getOrderEditType() {
        return orderEditType;
    }

    /**
     * Accepts any int; only 1 and 2 are described by the field's comment.
     */
    public void setOrderEditType(int orderEditType) {
        this.orderEditType = orderEditType;
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the protected constructor;
     * newArray returns an array of null slots.
     */
    public static final Creator<CommonOrderFragmentBean> CREATOR = new Creator<CommonOrderFragmentBean>() {
        @Override
        public CommonOrderFragmentBean createFromParcel(Parcel in) {
            return new CommonOrderFragmentBean(in);
        }

        @Override
        public CommonOrderFragmentBean[] newArray(int size) {
            return new CommonOrderFragmentBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the bean is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, and each value must be read back at the same
        // position in the Parcel constructor. Strings may be null, because writeString and
        // readString carry a null through unchanged.
        dest.writeString(this.carPlateNum);
        dest.writeString(this.carLevel);
        dest.writeString(this.carBrand);
        dest.writeString(this.carOwnerName);
        dest.writeString(this.carOwnerPhone);
        dest.writeString(this.carOwnerSex);
        dest.writeString(this.carLevelCode);
        // sexId keeps its -1 default across the Parcel because it is written as a full int.
        dest.writeInt(this.sexId);
        dest.writeString(this.cateIds);
        dest.writeString(this.annualInspectionDate);
        dest.writeString(this.insuranceLimitDate);
        dest.writeString(this.nextKeepfitTime);
        dest.writeInt(this.nextKeepfitMileage);
        dest.writeInt(this.mileage);
        dest.writeString(this.vcode);
        dest.writeString(this.oilMeterName);
        dest.writeString(this.roadTime);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.needEditPlatNum ? (byte) 1 : (byte) 0);
        dest.writeInt(this.workOrderType);
        dest.writeInt(this.orderEditType);
        dest.writeString(this.ecode);
        dest.writeLong(this.underwriteCompanyId);
        dest.writeLong(this.userSourceId);
        // customerType is written as a long, so its -1 default survives the trip.
        dest.writeLong(this.customerType);
        dest.writeLong(this.businessCustomerId);
        dest.writeString(this.underwriteCompany);
        dest.writeString(this.userSourceName);
        dest.writeString(this.customerTypeName);
        dest.writeString(this.businessCustomerName);
    }

    /**
     * Leaves every field at its declared default: null strings and zero numbers, except sexId and
     * customerType at -1, workOrderType at 1, orderEditType at 2 and needEditPlatNum false.
     */
    public CommonOrderFragmentBean() {
    }

    /**
     * Reads every field, so the declared defaults such as sexId -1 apply only to beans built with
     * the no-arg constructor; the read order must match writeToParcel step for step.
     */
    protected CommonOrderFragmentBean(Parcel in) {
        this.carPlateNum = in.readString();
        this.carLevel = in.readString();
        this.carBrand = in.readString();
        this.carOwnerName = in.readString();
        this.carOwnerPhone = in.readString();
        this.carOwnerSex = in.readString();
        this.carLevelCode = in.readString();
        this.sexId = in.readInt();
        this.cateIds = in.readString();
        this.annualInspectionDate = in.readString();
        this.insuranceLimitDate = in.readString();
        this.nextKeepfitTime = in.readString();
        this.nextKeepfitMileage = in.readInt();
        this.mileage = in.readInt();
        this.vcode = in.readString();
        this.oilMeterName = in.readString();
        this.roadTime = in.readString();
        this.needEditPlatNum = in.readByte() != 0;
        this.workOrderType = in.readInt();
        this.orderEditType = in.readInt();
        this.ecode = in.readString();
        this.underwriteCompanyId = in.readLong();
        this.userSourceId = in.readLong();
        this.customerType = in.readLong();
        this.businessCustomerId = in.readLong();
        this.underwriteCompany = in.readString();
        this.userSourceName = in.readString();
        this.customerTypeName = in.readString();
        this.businessCustomerName = in.readString();
    }
}
