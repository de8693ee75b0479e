/*
 * Wraps one image URL, set only through the constructor.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

public class UploadImgBean {
    private String url;

    public UploadImgBean(String url) {
        this.url = url;
    }
}
