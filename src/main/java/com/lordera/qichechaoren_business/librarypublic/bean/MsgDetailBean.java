package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * A protocol or notice message kept by id (SplashActivity, ProtocolUtil): title and content.
 */
public class MsgDetailBean {
    private long id;
    private String content;
    private String title;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
