package com.lordera.qichechaoren_business.store.cityactivities.bean;

/**
 * Platform choose, as the server sends it (filled by Gson).
 * Used by ActCreateActivity and PlatformChooseAdapter.
 */
public class PlatformChooseBean {
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
