/*
 * Holds one car's record as plain values: category name, numeric id, licence, mileage, road date,
 * and the next upkeep date and mileage. Its getters and setters store and return each value
 * unchanged, with no parsing or checks.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect;

public class CarInfoROBean {
    private String carCategoryName;
    /**
     * Starts at 0 until set, because a primitive long cannot be null.
     */
    private long carId;
    private String license;
    /**
     * Mileage and both upkeep values are strings, so callers must parse them before any arithmetic
     * or comparison. Nothing here enforces a format.
     */
    private String mileage;
    private String roadDate;
    private String nextUpkeepDate;
    private String nextUpkeepMileage;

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
