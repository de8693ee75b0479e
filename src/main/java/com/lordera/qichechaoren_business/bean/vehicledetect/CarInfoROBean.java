/*
 * Holds one vehicle's basic details as plain fields behind getters and setters, with no logic
 * between them: its id, name, plate, current mileage, next upkeep date and mileage, and road date.
 */
package com.lordera.qichechaoren_business.bean.vehicledetect;

/**车辆基本信息bean*/
public class CarInfoROBean {

    /**
     * 车辆ID
     */
    private long carId;

    /**
     *车辆名称
     */
    private String carCategoryName;
    /**
     * 车牌号
     */
    private String license;
    /**
     * 当前里程
     */
    private String mileage;
    /**
     * 下次保养日期
     */
    private String nextUpkeepDate;
    /**
     * 下次保养里程
     */
    private String nextUpkeepMileage;
    /**
     * 上路日期
     */
    private String roadDate;

    /**
     * The dates and mileages are all kept as strings exactly as set, so no parsing, unit
     * conversion or format check happens here.
     */
    public String getRoadDate() {
        return roadDate;
    }

    public void setRoadDate(String roadDate) {
        this.roadDate = roadDate;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    /**
     * carId is a primitive long, so a bean whose id was never set reports 0 rather than null.
     */
    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * Mileage is a string, so callers that need arithmetic must parse it themselves and handle a
     * null or non-numeric value.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getNextUpkeepDate() {
        return nextUpkeepDate;
    }

    public void setNextUpkeepDate(String nextUpkeepDate) {
        this.nextUpkeepDate = nextUpkeepDate;
    }

    public String getNextUpkeepMileage() {
        return nextUpkeepMileage;
    }

    public void setNextUpkeepMileage(String nextUpkeepMileage) {
        this.nextUpkeepMileage = nextUpkeepMileage;
    }
}
