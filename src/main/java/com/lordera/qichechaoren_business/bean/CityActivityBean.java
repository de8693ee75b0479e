/*
 * Carries one city activity entry: identity and text fields, counts, timers and two int status
 * codes. Most text fields start as empty strings so they can be shown without null checks, but
 * signupDesc, offButton, imageurl and activityTime start as null. The class has only plain
 * accessors; no value is checked or derived here.
 */
package com.lordera.qichechaoren_business.bean;

/**
 * 城市活动接口返回
 */
public class CityActivityBean {

    /**
     * 活动编号
     */
    private String id = "";

    /**
     * 活动标题
     */
    private String title = "";

    /**
     * 所属服务
     */
    private String serveName = "";

    /**
     * 活动时间描述
     */
    private String activityTimeDesc = "";

    /**
     * 描述
     */
    private String signupDesc;

    /**
     * 显示活动状态描述
     */
    private String saleDesc = "";

    /**
     * 按钮文案
     */
    private String signupButton = "";

    /**
     * 下线按钮文案
     */
    private String offButton;

    /**
     * 服务次数
     */
    private int serveNum;

    /**
     * 活动时间结束前的毫秒数
     */
    private int signTime;

    /**
     * 报名人数
     */
    private int signNum;

    /**
     * 总集团商
     */
    private int allCount;

    /**
     * 以售集团商
     */
    private int saleCount;
    /**
     * 活动图
     */
    private String imageurl;

    /**
     * 活动状态 1：未报名，2：已报名
     */
    private int activityStatus;

    /**
     * 活动时间
     */
    private String activityTime;

    /**
     * 活动状态
     */
    private int status;

    /**
     * 下线活动的倒计时时间
     */
    private int offTime;

    /**
     * Accepts null, which replaces the empty-string default, so getTitle can return null after
     * this call.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    /**
     * Takes milliseconds in an int, whose maximum 2147483647 is about 24.8 days; for example, 3
     * days is 259200000 ms and fits.
     */
    public void setSignTime(int signTime) {
        this.signTime = signTime;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    /**
     * Any int is stored, negatives included.
     */
    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * No check keeps saleCount at or below allCount; the two are stored independently.
     */
    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    /**
     * Any int is stored; values other than the documented 1 and 2, including the default 0, pass
     * through unchanged.
     */
    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getServeName() {
        return serveName;
    }

    public int getSignTime() {
        return signTime;
    }

    public int getSignNum() {
        return signNum;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getImageurl() {
        return imageurl;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public int getOffTime() {
        return offTime;
    }

    public void setOffTime(int offTime) {
        this.offTime = offTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A separate code from activityStatus; the two setters do not affect each other.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Accepts null, which replaces the empty-string default, so getSignupButton can then return
     * null.
     */
    public void setSignupButton(String signupButton) {
        this.signupButton = signupButton;
    }

    public void setSignupDesc(String signupDesc) {
        this.signupDesc = signupDesc;
    }

    public void setSaleDesc(String saleDesc) {
        this.saleDesc = saleDesc;
    }

    /**
     * Button text rather than a boolean switch, and null by default.
     */
    public void setOffButton(String offButton) {
        this.offButton = offButton;
    }

    public String getSignupButton() {
        return signupButton;
    }

    /**
     * Can return null, because this field has no empty-string default.
     */
    public String getSignupDesc() {
        return signupDesc;
    }

    public String getSaleDesc() {
        return saleDesc;
    }

    public String getOffButton() {
        return offButton;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getActivityTimeDesc() {
        return activityTimeDesc;
    }

    public void setActivityTimeDesc(String activityTimeDesc) {
        this.activityTimeDesc = activityTimeDesc;
    }

    /**
     * Starts empty rather than null, until setId stores another value.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
