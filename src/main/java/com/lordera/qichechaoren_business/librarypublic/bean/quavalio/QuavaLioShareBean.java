/*
 * Carries the title, link, text and icon used when a coupon task is shared, plus exchange data.
 * The display fields are read-only. The three exchange fields have setters and no getters, so no
 * method here reads them back.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.quavalio;

/**
 * Quava lio share, as the server sends it (filled by Gson).
 * Used by QuavaLioCreateActivity and QuavaLioListActivity.
 */
public class QuavaLioShareBean {
    private String title;
    private String shareUrl;
    private String content;
    private String icon;
    /**
     * Set from outside, for example from a QuavaLioBean holding the same three fields.
     */
    private long exchangeId;
    private String exchangePassword;
    private String exchangeUrl;

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setExchangePassword(String exchangePassword) {
        this.exchangePassword = exchangePassword;
    }

    public void setExchangeUrl(String exchangeUrl) {
        this.exchangeUrl = exchangeUrl;
    }
}
