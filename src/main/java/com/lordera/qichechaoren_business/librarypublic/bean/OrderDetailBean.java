/*
 * Holds a single order for the detail view: its status code and name, the buyer's name, phone and
 * address, logistics data, the reason for a store change, and the goods list with a count and a
 * summed service price, plus the order number and creation time. Fields are read through getters
 * only.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Order detail, as the server sends it (filled by Gson).
 * Used by OrderDetailActivity.
 */
public class OrderDetailBean {
    private int status;
    private String statusName;
    private String buyerName;
    private String buyerPhone;
    private boolean hasPackageInfo;
    private String logisticsDetail;
    private String buyerAddress;
    private String changeStoreReason;
    /**
     * goods and goodsNum are separate fields; nothing here keeps goodsNum equal to goods.size(),
     * and goods is null when absent.
     */
    private List<GoodBean> goods;
    private int goodsNum;
    private long sumServerPrice;
    private String no;
    private String createTime;
    private String logistics;

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public boolean isHasPackageInfo() {
        return hasPackageInfo;
    }

    public String getLogisticsDetail() {
        return logisticsDetail;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getChangeStoreReason() {
        return changeStoreReason;
    }

    public List<GoodBean> getGoods() {
        return goods;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public long getSumServerPrice() {
        return sumServerPrice;
    }

    public String getNo() {
        return no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLogistics() {
        return logistics;
    }
}
