/*
 * Collects the fields of a store work order (vehicle, owner, adviser, dates, mileage, services,
 * fittings and customer source) through setters alone; nothing in the class reads them back, so
 * the values leave only through whatever reads the fields directly. Every field left unset keeps
 * its Java default, 0 for numbers and null for strings and lists.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingsUpload;

import java.util.List;

/**
 * Add store work, as the server sends it (filled by Gson).
 * Used by NewCompositiveOrderActivity and NewQuickOrderActivity.
 */
public class AddStoreWorkBean {
    private int type;
    private String plateNumber;
    private String carName;
    private String cateIds;
    private String name;
    private String ownerPhone;
    private int gender;
    /**
     * adviserId is held as a String, while the other ids in this class (id, underwriteCompanyId,
     * userSourceId, businessCustomerId, repairTypeId) are long.
     */
    private String adviserId;
    private String adviserName;
    /**
     * Dates such as roadTime, safeTime, annualAuditTime and expectedLiftTime are kept as Strings,
     * so their format is whatever the caller passes; nothing here parses or checks them.
     */
    private String roadTime;
    /**
     * Mileage values are primitive longs, so they default to 0 rather than null when not set, and
     * 0 cannot be told apart from an unset value.
     */
    private long mileage;
    private long nextKeepfitMileage;
    private String plateUrl;
    private String vcode;
    private String safeTime;
    private String annualAuditTime;
    private int oilMeter;
    /**
     * Both lists are stored by reference, not copied; changes the caller makes to a list after
     * setting it show in this bean.
     */
    private List<AddOrderServerBean> addOrderServerList;
    private List<FittingsUpload> addOrderItemList;
    private String remarks;
    /**
     * A primitive long, so an order that never gets setId carries 0.
     */
    private long id;
    private int workOrderPlateSource;
    /**
     * phone and ownerPhone are separate fields, each set only through its own setter; setting one
     * leaves the other untouched.
     */
    private String phone;
    private String carLevel;
    private String ecode;
    private String underwriteCompany;
    private long underwriteCompanyId;
    private long userSourceId;
    /**
     * customerType is a long here although type, gender, oilMeter and workOrderPlateSource are
     * int.
     */
    private long customerType;
    private long businessCustomerId;
    private String expectedLiftTime;
    private long repairTypeId;
    private String workPhotoUrl;
    private String username;

    public void setType(int type) {
        this.type = type;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCateIds(String cateIds) {
        this.cateIds = cateIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public void setRoadTime(String roadTime) {
        this.roadTime = roadTime;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public void setNextKeepfitMileage(long nextKeepfitMileage) {
        this.nextKeepfitMileage = nextKeepfitMileage;
    }

    public void setPlateUrl(String plateUrl) {
        this.plateUrl = plateUrl;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setSafeTime(String safeTime) {
        this.safeTime = safeTime;
    }

    public void setAnnualAuditTime(String annualAuditTime) {
        this.annualAuditTime = annualAuditTime;
    }

    public void setOilMeter(int oilMeter) {
        this.oilMeter = oilMeter;
    }

    public void setAddOrderServerList(List<AddOrderServerBean> addOrderServerList) {
        this.addOrderServerList = addOrderServerList;
    }

    public void setAddOrderItemList(List<FittingsUpload> addOrderItemList) {
        this.addOrderItemList = addOrderItemList;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWorkOrderPlateSource(int workOrderPlateSource) {
        this.workOrderPlateSource = workOrderPlateSource;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setUnderwriteCompany(String underwriteCompany) {
        this.underwriteCompany = underwriteCompany;
    }

    public void setUnderwriteCompanyId(long underwriteCompanyId) {
        this.underwriteCompanyId = underwriteCompanyId;
    }

    public void setUserSourceId(long userSourceId) {
        this.userSourceId = userSourceId;
    }

    public void setCustomerType(long customerType) {
        this.customerType = customerType;
    }

    public void setBusinessCustomerId(long businessCustomerId) {
        this.businessCustomerId = businessCustomerId;
    }

    public void setExpectedLiftTime(String expectedLiftTime) {
        this.expectedLiftTime = expectedLiftTime;
    }

    public void setRepairTypeId(long repairTypeId) {
        this.repairTypeId = repairTypeId;
    }

    public void setWorkPhotoUrl(String workPhotoUrl) {
        this.workPhotoUrl = workPhotoUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
