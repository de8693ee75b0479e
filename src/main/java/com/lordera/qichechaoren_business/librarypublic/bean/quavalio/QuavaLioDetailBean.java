/*
 * Holds the detail of one coupon entry: service and item names, price and usable amount, validity
 * text, issued, used and remaining counts, a button status, push task data, and a per-day count
 * list. Accessors only read and write fields, so nothing keeps the counts consistent or interprets
 * the status codes.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.quavalio;

import java.util.List;

public class QuavaLioDetailBean {

    private String serviceName;
    /**
     * couponNum, usedNum and remainNum are three separate ints; nothing here computes remainNum
     * from the other two, so a caller that changes one must update the others itself.
     */
    private int couponNum;
    private String serviceItemName;
    private String name;
    /**
     * couponPrice and enableAmount are longs with no unit or scale set here.
     */
    private long couponPrice;
    /**
     * id is a String while taskId is a long, so the two are compared or passed in different forms.
     */
    private String id;
    private long enableAmount;
    private String validTime;
    private int usedNum;
    /**
     * buttonStatus and pushTaskStatus are int codes with no values defined in this class; both
     * read 0 when not set.
     */
    private int buttonStatus;
    private int remainNum;
    private long taskId;
    private String pushDateTime;
    private int pushTaskStatus;
    /**
     * Null until setCouponNumWithDayProROList is called; the getter returns the stored list
     * itself, so changes made through it affect this object.
     */
    private List<QuavaLioDetailNumWithDayBean> couponNumWithDayProROList;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public long getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(long couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public long getEnableAmount() {
        return enableAmount;
    }

    public void setEnableAmount(long enableAmount) {
        this.enableAmount = enableAmount;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public List<QuavaLioDetailNumWithDayBean> getCouponNumWithDayProROList() {
        return couponNumWithDayProROList;
    }

    public void setCouponNumWithDayProROList(List<QuavaLioDetailNumWithDayBean> couponNumWithDayProROList) {
        this.couponNumWithDayProROList = couponNumWithDayProROList;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getPushDateTime() {
        return pushDateTime;
    }

    public void setPushDateTime(String pushDateTime) {
        this.pushDateTime = pushDateTime;
    }

    public int getPushTaskStatus() {
        return pushTaskStatus;
    }

    public void setPushTaskStatus(int pushTaskStatus) {
        this.pushTaskStatus = pushTaskStatus;
    }
}
