/*
 * Describes a home page title: its text, its image and an optional jump target made of a type, id,
 * name and link, used when haveUrl is 1.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

public class PurchaseHomeTitleVO {
    private String title;
    private String titleImg;
    /**
     * An unset haveUrl reads 0, so a fresh title is not clickable.
     */
    private int haveUrl;//1-可点击跳转
    private int urlType;
    private int urlTypeId;
    private String urlTypeName;
    private String urlLink;

    /**
     * Accessor names differ from the fields: getTitleImage reads titleImg, getType reads urlType,
     * getId reads urlTypeId and getName reads urlTypeName, so search for both names when changing
     * either.
     */
    public String getTitleImage() {
        return titleImg;
    }

    public void setTitleImage(String titleImg) {
        this.titleImg = titleImg;
    }
    public int getHaveUrl() {
        return haveUrl;
    }

    public void setHaveUrl(int haveUrl) {
        this.haveUrl = haveUrl;
    }

    public int getType() {
        return urlType;
    }

    public void setType(int urlType) {
        this.urlType = urlType;
    }

    public int getId() {
        return urlTypeId;
    }

    public void setId(int urlTypeId) {
        this.urlTypeId = urlTypeId;
    }

    public String getName() {
        return urlTypeName;
    }

    public void setName(String urlTypeName) {
        this.urlTypeName = urlTypeName;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
