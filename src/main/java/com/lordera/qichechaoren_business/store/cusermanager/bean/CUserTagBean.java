package com.lordera.qichechaoren_business.store.cusermanager.bean;

/**
 * C user tag, as the server sends it (filled by Gson).
 * Used by PushSetActivity and CUserListFragment.
 */
public class CUserTagBean {
    private String name;
    private String param;
    private String id;

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }

    public String getId() {
        return id;
    }
}
