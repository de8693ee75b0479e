package com.lordera.qichechaoren_business.accountpermission.bean;

/**
 * Check phone, as the server sends it (filled by Gson).
 * Used by ApplyAuthorBase.
 */
public class CheckPhoneBean {
    private boolean exists;
    private String desc;

    public boolean isExists() {
        return exists;
    }

    public String getDesc() {
        return desc;
    }
}
