package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * User car info, as the server sends it (filled by Gson).
 * Used by ServiceRemindActivity.
 */
public class UserCarInfoBean {
    private String roadtime;
    private String carCategoryName;
    private long id;
    private String plateNumber;
    private String mileage;

    public String getRoadtime() {
        return roadtime;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public long getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getMileage() {
        return mileage;
    }
}
