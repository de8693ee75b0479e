/*
 * Plain data holder for one inspection report of a car: its own id, the car and store ids, the
 * store name, the inspection time as text, error details, the adviser's name and id, and a
 * validity flag kept as an int. Getters and setters pass values straight through, with no checks
 * or conversions.
 */
package com.lordera.qichechaoren_business.store.carinfo.bean;

public class CarReportBean {

    /**
     * The record's own id is a long, unlike the int car and store ids, so keep the wider type when
     * copying it.
     */
    private long id;
    private int carId;
    private String storeName;
    private String inspectionTime;
    private String errorInfo;
    private String adviserName;
    private int storeId;
    /**
     * The adviser id is text, while the store and car ids are numbers.
     */
    private String adviserId;
    private int isValid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }
}
