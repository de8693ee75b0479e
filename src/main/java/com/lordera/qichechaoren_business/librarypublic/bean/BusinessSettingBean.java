package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Business setting, as the server sends it (filled by Gson).
 * Used by BusinessSettingActivity.
 */
public class BusinessSettingBean {
    private String type;
    private String reason;

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }
}
