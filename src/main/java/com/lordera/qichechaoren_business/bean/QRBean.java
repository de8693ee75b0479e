/*
 * Pairs a QR code URL string with a numeric user id through plain getters and setters, with no
 * checks.
 */
package com.lordera.qichechaoren_business.bean;

public class QRBean {

    private String qRCodeUrl;
    private int userId;

    public String getQRCodeUrl() {
        return qRCodeUrl;
    }

    public void setQRCodeUrl(String QRCodeUrl) {
        this.qRCodeUrl = QRCodeUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
