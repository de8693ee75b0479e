/*
 * Keeps a flat record of ids, int codes, their matching name strings, contact and vehicle text, a
 * mileage and several time strings as a plain data holder on top of CommonItemBean. Every member
 * is a plain getter or setter with no checks. Each value is stored exactly as given, and nothing
 * is derived from another field. Numbers that are never set read as 0 and strings as null.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

public class RemindBean extends CommonItemBean {

    private long orderId;
    private long adviserId;
    private String userName;
    private String remark;
    /**
     * Kept as a long with no unit conversion. A value of 0 may mean zero or never set.
     */
    private long upkeepMileage;
    /**
     * The time values are raw strings. Nothing here parses them or checks their order against each
     * other.
     */
    private String safeTime;
    private String remindTime;
    private String upkeepTime;
    private String lastWorkTime;
    private long storeId;
    private long userId;
    private long operator;
    private long id;
    /**
     * remindStatus and its text form remindStatusName are separate fields. Setting the code does
     * not update the name, so callers keep the two in step.
     */
    private int remindStatus;
    /**
     * remindType and remindTypeName are likewise independent, and the class defines no constants
     * for the code.
     */
    private int remindType;
    private String storeOrderNo;
    private String underwriteCompany;
    private String userPhone;
    private String plateNumber;
    private String adviserName;
    private long workId;

    /**
     * Holds the display text passed to its setter, not a lookup result computed from remindStatus.
     */
    private String remindStatusName;

    public String getRemindStatusName() {
        return remindStatusName;
    }

    public void setRemindStatusName(String remindStatusName) {
        this.remindStatusName = remindStatusName;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public String getRemindTypeName() {
        return remindTypeName;
    }

    public void setRemindTypeName(String remindTypeName) {
        this.remindTypeName = remindTypeName;
    }

    public String getServerNames() {
        return serverNames;
    }

    public void setServerNames(String serverNames) {
        this.serverNames = serverNames;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * These three fields are declared after the methods that use them. Java allows that, and it
     * has no effect on how they behave.
     */
    private String remindTypeName;
    /**
     * A single string rather than a list, so any splitting into separate names is left to callers.
     */
    private String serverNames;
    private String carName;

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    public void setUnderwriteCompany(String underwriteCompany) {
        this.underwriteCompany = underwriteCompany;
    }

    public String getStoreOrderNo() {
        return storeOrderNo;
    }

    public void setStoreOrderNo(String storeOrderNo) {
        this.storeOrderNo = storeOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(long adviserId) {
        this.adviserId = adviserId;
    }

    public long getUpkeepMileage() {
        return upkeepMileage;
    }

    public void setUpkeepMileage(long upkeepMileage) {
        this.upkeepMileage = upkeepMileage;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public void setSafeTime(String safeTime) {
        this.safeTime = safeTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getUpkeepTime() {
        return upkeepTime;
    }

    public void setUpkeepTime(String upkeepTime) {
        this.upkeepTime = upkeepTime;
    }

    public String getLastWorkTime() {
        return lastWorkTime;
    }

    public void setLastWorkTime(String lastWorkTime) {
        this.lastWorkTime = lastWorkTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOperator() {
        return operator;
    }

    public void setOperator(long operator) {
        this.operator = operator;
    }

    /**
     * The id is a long, while InsuranceItemBean in this package uses an int id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }
}
