/*
 * Holds one customer entry: a phone number, a user id, and four last-activity times (purchase,
 * view, favorite, activity). Each value is kept as a string and reached through plain getters and
 * setters.
 */
package com.lordera.qichechaoren_business.store.cusermanager.bean;

public class CUserItemBean {

    private String phone;
    private long userId;
    /**
     * Time strings are stored as received, and nothing here parses or checks their format.
     */
    private String purchaseMaxTime;//最后一次购买时间
    private String viewMaxTime;//最后一次浏览时间
    private String stowMaxTime;//最后一次收藏时间
    private String activeMaxTime;//最后一次参与活动时间

    /**
     * getId and setId read and write the same userId field as getUserId and setUserId, so setting
     * either pair changes what the other returns.
     */
    public long getId() {
        return userId;
    }

    public void setId(long id) {
        this.userId = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPurchaseMaxTime() {
        return purchaseMaxTime;
    }

    public void setPurchaseMaxTime(String purchaseMaxTime) {
        this.purchaseMaxTime = purchaseMaxTime;
    }

    public String getActiveMaxTime() {
        return activeMaxTime;
    }

    public void setActiveMaxTime(String activeMaxTime) {
        this.activeMaxTime = activeMaxTime;
    }

    public String getStowMaxTime() {
        return stowMaxTime;
    }

    public void setStowMaxTime(String stowMaxTime) {
        this.stowMaxTime = stowMaxTime;
    }

    public String getViewMaxTime() {
        return viewMaxTime;
    }

    public void setViewMaxTime(String viewMaxTime) {
        this.viewMaxTime = viewMaxTime;
    }

}
