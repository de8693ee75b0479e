/*
 * Carries one user's and car's details as read-only values: there are only getters, so fields are
 * filled by field-level deserialization and otherwise keep defaults, null for strings and 0 for
 * numbers. The plate, vehicle, insurance and inspection data sit beside the owner's name, phone,
 * gender and userId.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Full user and car, as the server sends it (filled by Gson).
 * Used by RemindYuYueFragment and LicenseConfirmActivity.
 */
public class FullUserAndCarBean {
    private String name;
    private String phone;
    /**
     * gender comes as an int code with genderName as its text beside it; nothing here keeps the
     * two in step.
     */
    private int gender;
    private String genderName;
    private String cateIds;
    private String carName;
    private String vcode;
    private long nextKeepfitMileage;
    private String nextKeepfitTime;
    private String roadTime;
    private String safeTime;
    private String annualAuditTime;
    private String underwriteCompany;
    private long underwriteCompanyId;
    private String ecode;
    private String plateNumber;
    /**
     * userId is a primitive long, so an absent value reads as 0.
     */
    private long userId;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getCateIds() {
        return cateIds;
    }

    public String getCarName() {
        return carName;
    }

    public String getVcode() {
        return vcode;
    }

    public long getNextKeepfitMileage() {
        return nextKeepfitMileage;
    }

    public String getNextKeepfitTime() {
        return nextKeepfitTime;
    }

    public String getRoadTime() {
        return roadTime;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public String getAnnualAuditTime() {
        return annualAuditTime;
    }

    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    public long getUnderwriteCompanyId() {
        return underwriteCompanyId;
    }

    public String getEcode() {
        return ecode;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public long getUserId() {
        return userId;
    }
}
