/*
 * Holds one activity as shown in the activity lists: times, prices, status, channels, categories
 * and the state of its buttons. All fields are read through getters only, so this class never
 * changes the object after it is filled. Unlike ActDetailBean it does not implement Serializable,
 * so it cannot be put into an Intent as a Serializable extra.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;

import java.util.List;

/**
 * An activity (promotion) in the city activity lists: times, price, status and channels.
 */
public class ActListBean {
    private String adPicture;
    private int sponsor;
    private int status;
    private int enrollStoreCount;
    private String pushTime;
    private int enrollType;
    private String pushTaskId;
    private String promotionId;
    /**
     * endTime, startTime and nowTime are long values from the same object, so an activity's timing
     * can be judged against nowTime rather than the device clock.
     */
    private long endTime;
    private String name;
    private String secondCategoryName;
    private long startTime;
    /**
     * Channels come both as names here and as integer codes in promotionChannels. The two lists
     * are separate fields, and nothing here keeps them aligned.
     */
    private List<String> promotionChannelNames;
    private long promotionPrice;
    private ActListButtonStatusBean buttonStatus;
    private String statusText;
    private int promotionType;
    private String productId;
    private String firstCategoryId;
    private String firstCategoryName;
    private String secondCategoryId;
    /**
     * productPrice and promotionPrice are both long amounts; this class does not compare or
     * subtract them.
     */
    private long productPrice;
    /**
     * Time rules arrive as a List of TimeRuleBean, while ActDataBean stores them as a single
     * string, so editing an activity from this bean needs a conversion.
     */
    private List<TimeRuleBean> timeRules;
    private List<Integer> promotionChannels;
    private int useCoupon;
    private String verificationCodeAging;
    private String cycle;
    /**
     * An int here but a string in ActDataBean.
     */
    private int saleNum;
    private long nowTime;
    private String runtimeStatusText;
    private String productName;

    public String getAdPicture() {
        return adPicture;
    }

    public int getSponsor() {
        return sponsor;
    }

    public int getStatus() {
        return status;
    }

    public int getEnrollStoreCount() {
        return enrollStoreCount;
    }

    public String getPushTime() {
        return pushTime;
    }

    public int getEnrollType() {
        return enrollType;
    }

    public String getPushTaskId() {
        return pushTaskId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<String> getPromotionChannelNames() {
        return promotionChannelNames;
    }

    public long getPromotionPrice() {
        return promotionPrice;
    }

    public ActListButtonStatusBean getButtonStatus() {
        return buttonStatus;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getProductId() {
        return productId;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public List<TimeRuleBean> getTimeRules() {
        return timeRules;
    }

    public List<Integer> getPromotionChannels() {
        return promotionChannels;
    }

    public int getUseCoupon() {
        return useCoupon;
    }

    public String getVerificationCodeAging() {
        return verificationCodeAging;
    }

    public String getCycle() {
        return cycle;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getRuntimeStatusText() {
        return runtimeStatusText;
    }

    public String getProductName() {
        return productName;
    }
}
