/*
 * Wraps one image URL, set only in the constructor and with no getter.
 */
package com.lordera.qichechaoren_business.order.purchase.bean;

/**
 * 上传图片
 */

public class UploadImgBean {
    private String url;

    public UploadImgBean(String url) {
        this.url = url;
    }
}
