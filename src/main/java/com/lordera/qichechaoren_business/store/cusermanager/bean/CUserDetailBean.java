/*
 * Read-only holder of one customer's owner, phone, car and tag names, filled only by
 * deserialisation because it has no setters and no constructor arguments.
 */
package com.lordera.qichechaoren_business.store.cusermanager.bean;

import java.util.List;

/**
 * C user detail, as the server sends it (filled by Gson).
 * Used by CUserDetailActivity.
 */
public class CUserDetailBean {
    private String owner;
    private String ownerPhone;
    private String plateNumber;
    private String mileage;
    private String models;
    private String displacementModels;
    /**
     * Gson leaves this null when the response omits it, so callers must check before iterating.
     */
    private List<String> tagNameList;

    public String getOwner() {
        return owner;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModels() {
        return models;
    }

    public String getDisplacementModels() {
        return displacementModels;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
