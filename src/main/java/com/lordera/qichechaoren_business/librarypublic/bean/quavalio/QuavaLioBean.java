/*
 * Holds one coupon push task's data for lists, details and sharing. Only id has a setter; every
 * other field, including the nested share data and the exchange id, password and URL, is
 * read-only. Times stay unparsed strings and amounts are whole-number longs.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.quavalio;

/**
 * A coupon push task of the store: coupon, counts, validity and share data.
 */
public class QuavaLioBean {
    private long id;
    private String pushDateTime;
    private String pushTaskStatusString;
    private int receiveNum;
    private int couponNum;
    private long couponPrice;
    private String serviceItemName;
    private String name;
    private long enableAmount;
    /**
     * Taken straight from the data; nothing here compares endTime or validTime with the current
     * time.
     */
    private boolean expired;
    private String validTime;
    private String showScene;
    /**
     * Kept apart from id; this class does not link the two.
     */
    private long taskId;
    private String endTime;
    /**
     * Stays null when the data has no share block.
     */
    private QuavaLioShareBean couponShareProRO;
    private int usedNum;
    /**
     * QuavaLioShareBean has setters for the same three exchange fields, so callers can copy them
     * onto the share data.
     */
    private long exchangeId;
    private String exchangePassword;
    private String exchangeUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPushDateTime() {
        return pushDateTime;
    }

    public String getPushTaskStatusString() {
        return pushTaskStatusString;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public long getCouponPrice() {
        return couponPrice;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public String getName() {
        return name;
    }

    public long getEnableAmount() {
        return enableAmount;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getShowScene() {
        return showScene;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getEndTime() {
        return endTime;
    }

    public QuavaLioShareBean getCouponShareProRO() {
        return couponShareProRO;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public long getExchangeId() {
        return exchangeId;
    }

    public String getExchangePassword() {
        return exchangePassword;
    }

    public String getExchangeUrl() {
        return exchangeUrl;
    }
}
