/*
 * Holds the full detail of one city activity for display: status codes with their texts, prices,
 * sign-up and sales counts, time rules and per-period sales figures. All fields are exposed
 * through getters only. The class implements Serializable, so the whole object, nested lists
 * included, can be put into an Intent extra.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of a city activity: goods, time rules, prices, sign-up and sales figures.
 * Serializable, so it can be passed to the take-in screen.
 */
public class ActDetailBean implements Serializable {
    /**
     * status, runtimeStatus and confirmStatus are separate int codes. statusText and
     * runtimeStatusText carry display text for two of them, and nothing here derives one from the
     * other.
     */
    private int status;
    /**
     * Each list element type (ActGoodsBean, String, TimeRuleBean, SaleStatistic) is Serializable,
     * which default Java serialisation of this bean needs. An element type that is not
     * serialisable would make writing the object fail.
     */
    private List<ActGoodsBean> promotionGoods;
    private long promotionPrice;
    private int saleNum;
    private int enrollType;
    private String promotionId;
    private String name;
    private String secondCategoryName;
    /**
     * startTime and endTime are long values with separate text versions in startTimeText and
     * endTimeText, and this class does not keep the two in step.
     */
    private long startTime;
    private long endTime;
    private String adPicture;
    private List<String> promotionChannelNames;
    private String description;
    private String cycle;
    private List<TimeRuleBean> timeRules;
    private String statusText;
    private int runtimeStatus;
    private int confirmStatus;
    /**
     * nowTime arrives in the same object as startTime and endTime, so the three can be compared
     * without reading the device clock.
     */
    private long nowTime;
    private int enrollStoreCount;
    /**
     * Held as a long, like promotionPrice and sellerPrice; this class does no arithmetic on any of
     * them.
     */
    private long promotionSettlementPrice;
    private long sellerPrice;
    private int soldNum;
    private List<SaleStatistic> storePromotionSaleDetailROs;
    private String pushTime;
    private int sponsor;
    private String runtimeStatusText;
    private String startTimeText;
    private String endTimeText;
    private String desc;

    public int getStatus() {
        return status;
    }

    public List<ActGoodsBean> getPromotionGoods() {
        return promotionGoods;
    }

    public long getPromotionPrice() {
        return promotionPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getEnrollType() {
        return enrollType;
    }

    public String getPromotionId() {
        return promotionId;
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

    public long getEndTime() {
        return endTime;
    }

    public String getAdPicture() {
        return adPicture;
    }

    public List<String> getPromotionChannelNames() {
        return promotionChannelNames;
    }

    public String getDescription() {
        return description;
    }

    public String getCycle() {
        return cycle;
    }

    public List<TimeRuleBean> getTimeRules() {
        return timeRules;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getRuntimeStatus() {
        return runtimeStatus;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public long getNowTime() {
        return nowTime;
    }

    public int getEnrollStoreCount() {
        return enrollStoreCount;
    }

    public long getPromotionSettlementPrice() {
        return promotionSettlementPrice;
    }

    public long getSellerPrice() {
        return sellerPrice;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public List<SaleStatistic> getStorePromotionSaleDetailROs() {
        return storePromotionSaleDetailROs;
    }

    public String getPushTime() {
        return pushTime;
    }

    public int getSponsor() {
        return sponsor;
    }

    public String getRuntimeStatusText() {
        return runtimeStatusText;
    }

    public String getStartTimeText() {
        return startTimeText;
    }

    public String getEndTimeText() {
        return endTimeText;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A sale statistic entry of ActDetailBean.
     * Used by ActDetailActivity.
     * Serializable, so it can be passed in Intent extras.
     */
    public static class SaleStatistic implements Serializable {
        private String saletime;
        /**
         * serveCount is a float while profit is a long, so a count may arrive with a fraction.
         */
        private float serveCount;
        private long profit;

        public String getSaletime() {
            return saletime;
        }

        public float getServeCount() {
            return serveCount;
        }

        public long getProfit() {
            return profit;
        }
    }
}
