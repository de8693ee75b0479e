package com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect;

/**
 * Store info RO, as the server sends it (filled by Gson).
 * Used by ServiceRemindActivity.
 */
public class StoreInfoROBean {
    private int storeId;
    private String storeName;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
