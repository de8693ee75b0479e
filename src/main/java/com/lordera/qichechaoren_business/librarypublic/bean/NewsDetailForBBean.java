package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * The detail of a news item for store users: title and content.
 */
public class NewsDetailForBBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
