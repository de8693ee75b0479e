/*
 * Data holder for one home-page advertisement or banner entry. It holds the page module it belongs
 * to, the image to show, an embedded H5 link and three descriptions of the jump target (type id,
 * type string and display name). The class stores values only and does not interpret them.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
  *首页广告数据解析bean
  */

public class HomeAdvertisementBean {

    /**
     * 页面位置模块
     */
    private String moduleName ;

    /**
     * 内嵌的h5链接
     */
    private String urlLink ;
    /**
     *资源地址
     */
    private String sourceImageUrl;
    /**
     * 跳转名称
     */
    private String urlTypeName;

    /**
     * 跳转类型id
     */
    private int urlTypeId;

    /**
     * 页面跳转类型
     * */
    private String urlType;

    /**
     * Names the page module that this entry belongs to.
     */
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSourceImageUrl() {
        return sourceImageUrl;
    }

    public void setSourceImageUrl(String sourceImageUrl) {
        this.sourceImageUrl = sourceImageUrl;
    }

    /**
     * The H5 link is kept apart from the jump type fields, so a caller decides from urlType or
     * urlTypeId whether this link is used.
     */
    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public String getUrlTypeName() {
        return urlTypeName;
    }

    public void setUrlTypeName(String urlTypeName) {
        this.urlTypeName = urlTypeName;
    }

    /**
     * The jump type exists both as this int id and as the urlType string; nothing here keeps the
     * two consistent.
     */
    public int getUrlTypeId() {
        return urlTypeId;
    }

    public void setUrlTypeId(int urlTypeId) {
        this.urlTypeId = urlTypeId;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
}
