/*
 * Collects the fields of an activity being created or edited, mostly as strings, so form input can
 * be stored without parsing it first. Getters and setters pair up for most fields; sponsor and
 * channel have getters only, with no setter in this class.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

import java.util.List;

/**
 * The activity being created or edited, sent to the server as request parameters.
 */
public class ActDataBean {
    private String sponsor;
    private int useCoupon;
    /**
     * Both category levels are kept as id and name pairs. The four setters are independent, so
     * changing an id does not update its name.
     */
    private String firstCategoryId;
    private String secondCategoryId;
    private String firstCategoryName;
    private String secondCategoryName;
    /**
     * Channels are held only as integer codes; ActListBean also carries their display names, but
     * this bean keeps just the codes.
     */
    private List<Integer> promotionChannels;
    private String cycle;
    private String promotionId;
    /**
     * saleNum and promotionPrice are strings here but int and long in ActListBean and
     * ActDetailBean, so copying from those beans needs a conversion.
     */
    private String saleNum;
    /**
     * The time rules are one string, whereas ActListBean and ActDetailBean hold them as a List of
     * TimeRuleBean. Turning the list into this string is left to the caller.
     */
    private String timeRules;
    /**
     * promotionType, type and useCoupon are int codes with no range checked here, so any value is
     * accepted.
     */
    private int promotionType;
    private String promotionPrice;
    private String name;
    private String channel;
    /**
     * Start and end time are strings here, while ActListBean and ActDetailBean hold them as long
     * values.
     */
    private String endTime;
    private String startTime;
    private String createPerson;
    private String productId;
    private int type;
    /**
     * Stored as a string, the same type ActListBean uses for it, so it can be copied over
     * unchanged.
     */
    private String verificationCodeAging;

    public String getSponsor() {
        return sponsor;
    }

    public int getUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(int useCoupon) {
        this.useCoupon = useCoupon;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public List<Integer> getPromotionChannels() {
        return promotionChannels;
    }

    public void setPromotionChannels(List<Integer> promotionChannels) {
        this.promotionChannels = promotionChannels;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getTimeRules() {
        return timeRules;
    }

    public void setTimeRules(String timeRules) {
        this.timeRules = timeRules;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannel() {
        return channel;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVerificationCodeAging() {
        return verificationCodeAging;
    }

    public void setVerificationCodeAging(String verificationCodeAging) {
        this.verificationCodeAging = verificationCodeAging;
    }
}
