/*
 * Holds a member's owner name and phone, email, address, user id, vip card id and list of cars.
 * Owner name, phone, cars, user id and vip card id have setters, so a caller can fill or change
 * them after loading; email and address are read-only. Each car carries a selected flag and shows
 * itself by plate number through getDisplayItemName.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.ListToStringBean;

import java.util.List;

/**
 * App user info and cars, as the server sends it (filled by Gson).
 * Used by MemberInfoActivity and CardHistoryActivity2.
 */
public class AppUserInfoAndCarsBean {
    private String ownerName;
    private String ownerPhone;
    private List<CarsBean> cars;
    private String email;
    private String address;
    /**
     * userId and userVipCardId are strings, not numbers, and a missing one reads as null.
     */
    private String userId;
    private String userVipCardId;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserVipCardId() {
        return userVipCardId;
    }

    public void setUserVipCardId(String userVipCardId) {
        this.userVipCardId = userVipCardId;
    }

    /**
     * A car of the member; shown by plate number when several are listed.
     */
    public static class CarsBean extends ListToStringBean {
        /**
         * select is the only writable car field, and it stays false unless the input or setSelect
         * sets it.
         */
        private boolean select;
        private String plateNumber;
        private String carId;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getCarId() {
            return carId;
        }

        /**
         * Returns the plate number unchanged, so a car with no plate gives null.
         */
        @Override
        public String getDisplayItemName() {
            return plateNumber;
        }
    }
}
