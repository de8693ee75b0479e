/*
 * Describes one element of a purchase home module. The no-argument constructor serves
 * deserialization, and the five-argument constructor lets code build an element directly.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

/**
 * An element of a purchase home module (banner, icon, …): its picture, jump type, target id and link.
 */
public class PurchaseHomeElementVO {
    private int type;
    private long id;
    private String name;
    private String urlLink;
    private String contentImg;
    private String title;

    public PurchaseHomeElementVO() {
    }

    /**
     * Sets every field except title, which stays null for elements built this way. The parameter
     * order (contentImg, type, id, urlLink, name) differs from the field order, so arguments of
     * matching types must be passed with care.
     */
    public PurchaseHomeElementVO(String contentImg, int type, long id, String urlLink, String name) {
        this.contentImg = contentImg;
        this.type = type;
        this.id = id;
        this.urlLink = urlLink;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getTitle() {
        return title;
    }
}
