/*
 * Holds one user-and-car row, the user's name, plate, phone, ids and car data, with a selected
 * flag for picking among rows.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * User info, as the server sends it (filled by Gson).
 * Used by LicenseConfirmActivity and CarInfoConfirmListAdapter.
 */
public class UserInfoBean {
    private String name;
    private String plateNumber;
    private String phone;
    /**
     * select, name and plateNumber have setters; the other fields can only be filled from outside
     * by field-level deserialization.
     */
    private boolean select;
    /**
     * userId and carId are primitive longs and read 0 when absent.
     */
    private long userId;
    private long carId;
    private String cateIds;
    private String carName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getUserId() {
        return userId;
    }

    public long getCarId() {
        return carId;
    }

    public String getCateIds() {
        return cateIds;
    }

    public String getCarName() {
        return carName;
    }
}
