/*
 * Holds the title of a home page module: an image, a title text, a haveUrl flag and a link given
 * by type, type id, type name and URL. Several accessors use other names than their fields:
 * getTitleImage reads titleImg, getType reads urlType, getId reads urlTypeId and getName reads
 * urlTypeName.
 */
package com.lordera.qichechaoren_business.order.purchase.bean;

/**
 * 商品模块标题
 */
public class PurchaseHomeTitleVO {
    private String titleImg;
    private int haveUrl;
    private int urlType;
    private int urlTypeId;
    private String urlTypeName;
    private String urlLink;
    private String title;

    public String getTitleImage() {
        return titleImg;
    }

    public void setTitleImage(String titleImage) {
        this.titleImg = titleImage;
    }

    public int getHaveUrl() {
        return haveUrl;
    }

    public void setHaveUrl(int haveUrl) {
        this.haveUrl = haveUrl;
    }

    /**
     * This is the link's type, not the module type returned by PurchaseHomeVO.getType.
     */
    public int getType() {
        return urlType;
    }

    public void setType(int type) {
        this.urlType = type;
    }

    public int getId() {
        return urlTypeId;
    }

    public void setId(int id) {
        this.urlTypeId = id;
    }

    public String getName() {
        return urlTypeName;
    }

    public void setName(String name) {
        this.urlTypeName = name;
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
