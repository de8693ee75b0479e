/*
 * A store application request that adds a type flag, a main business description and a store photo
 * path to the base fields, each stored as given by its own setter.
 */
package com.lordera.qichechaoren_business.accountpermission.bean;

public class RequestApplyStoreBean extends RequestApplyBaseBean {
    /**
     * 是否认证
     */
    private String type;
    /**
     * 主营业务
     */
    private String mainBiz;
    /**
     * 门店图片
     */
    private String titlePhotoPath;

    /**
     * 是否为认证门店
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 主营业务
     */
    public void setMainBiz(String mainBiz) {
        this.mainBiz = mainBiz;
    }

    /**
     * 门店图片
     */
    public void setTitlePhotoPath(String titlePhotoPath) {
        this.titlePhotoPath = titlePhotoPath;
    }
}
