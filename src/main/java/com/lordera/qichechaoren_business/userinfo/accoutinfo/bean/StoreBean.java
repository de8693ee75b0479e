package com.lordera.qichechaoren_business.userinfo.accoutinfo.bean;

/**
 * Store, as the server sends it (filled by Gson).
 * Used by StoreNameSettingActivity.
 */
public class StoreBean {
    private boolean success;
    private String storeName;

    public boolean isSuccess() {
        return success;
    }

    public String getStoreName() {
        return storeName;
    }
}
