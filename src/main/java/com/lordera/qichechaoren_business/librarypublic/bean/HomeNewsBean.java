package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * A news item of the home screen marquee: title, category and the ids used to open it.
 */
public class HomeNewsBean {
    private String title;
    private String catName;
    private long id;
    private long catid;

    public String getTitle() {
        return title;
    }

    public String getCatName() {
        return catName;
    }

    public long getId() {
        return id;
    }

    public long getCatid() {
        return catid;
    }
}
