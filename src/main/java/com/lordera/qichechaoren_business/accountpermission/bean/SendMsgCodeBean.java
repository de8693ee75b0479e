package com.lordera.qichechaoren_business.accountpermission.bean;

/**
 * Send msg code, as the server sends it (filled by Gson).
 * Used by ApplyAuthorBase.
 */
public class SendMsgCodeBean {
    private boolean status;
    private String desc;

    public boolean isStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
