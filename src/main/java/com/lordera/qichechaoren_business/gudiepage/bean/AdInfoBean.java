package com.lordera.qichechaoren_business.gudiepage.bean;

/**
 * Ad info, as the server sends it (filled by Gson).
 * Used by MainActivity.
 */
public class AdInfoBean {
    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
