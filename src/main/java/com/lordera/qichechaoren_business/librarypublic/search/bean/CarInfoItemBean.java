/*
 * Read-only row of a car search: its own fields have no setters, so they are filled only by
 * reflection from keys of the same name, and absent keys leave the Strings null and userId 0.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

/**
 * Car info item, as the server sends it (filled by Gson).
 * Used by CarInfoRVAdapter.
 */
public class CarInfoItemBean extends CommonItemBean {
    private String plateNumber;
    private String carName;
    private String vipCardName;
    private String timesCardName;
    private String discountCardName;
    private String safeTime;
    private String userName;
    private String userPhone;
    /**
     * carId is text while userId is an int, so the two ids cannot be compared or swapped without a
     * conversion.
     */
    private String carId;
    private int userId;
    /**
     * memberUserId is a second user id, held as text beside the int userId.
     */
    private String memberUserId;

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getCarName() {
        return carName;
    }

    public String getVipCardName() {
        return vipCardName;
    }

    public String getTimesCardName() {
        return timesCardName;
    }

    public String getDiscountCardName() {
        return discountCardName;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCarId() {
        return carId;
    }

    public int getUserId() {
        return userId;
    }

    public String getMemberUserId() {
        return memberUserId;
    }
}
