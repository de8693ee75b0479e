package com.lordera.qichechaoren_business.store.carinfo.bean;

/**
 * Car record, as the server sends it (filled by Gson).
 * Used by CarRecordTopFragment.
 */
public class CarRecordBean {
    private String mileage;
    private String carName;
    private String nextKeepfitMileage;
    private String vcode;

    public String getMileage() {
        return mileage;
    }

    public String getCarName() {
        return carName;
    }

    public String getNextKeepfitMileage() {
        return nextKeepfitMileage;
    }

    public String getVcode() {
        return vcode;
    }
}
