package com.lordera.qichechaoren_business.store.cusermanager.bean;

/**
 * Push detail, as the server sends it (filled by Gson).
 * Used by PushSetActivity.
 */
public class PushDetailBean {
    private String title;
    private String messageTemplateContent;
    private String pushDateTime;
    private String tagNames;
    private String tags;

    public String getTitle() {
        return title;
    }

    public String getMessageTemplateContent() {
        return messageTemplateContent;
    }

    public String getPushDateTime() {
        return pushDateTime;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getTags() {
        return tags;
    }
}
