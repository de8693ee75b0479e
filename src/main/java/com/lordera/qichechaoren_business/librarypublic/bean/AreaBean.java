package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Area, as the server sends it (filled by Gson).
 * Used by AddressDetailActivity and ReceivablesInputActivity.
 */
public class AreaBean {
    private String areaName;
    private int aid;

    public String getAreaName() {
        return areaName;
    }

    public int getAid() {
        return aid;
    }
}
