package com.lordera.qichechaoren_business.store.cusermanager.bean;

/**
 * Push message detail, as the server sends it (filled by Gson).
 * Used by PushDetailActivity.
 */
public class PushMessageDetailBean {
    private int userCount;
    private String title;
    private String content;
    private String sendTime;
    private String msgExt;

    public int getUserCount() {
        return userCount;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getMsgExt() {
        return msgExt;
    }

    /**
     * A msg ext entry of PushMessageDetailBean.
     * Used by PushDetailActivity.
     */
    public static class MsgExt {
        public String tagNames;
    }
}
