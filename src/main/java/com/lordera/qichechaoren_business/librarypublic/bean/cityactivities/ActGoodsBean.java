/*
 * Describes one goods item of a city activity with its price, counts and purchase limit. Every
 * field is read-only except tempCount, which is the one value a caller can change.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

import java.io.Serializable;

/**
 * A goods item of a city activity and how many of it are bought.
 */
public class ActGoodsBean implements Serializable {
    private int buyCount;
    private int count;
    /**
     * A count kept apart from count and buyCount; callers change it through setTempCount without
     * touching the other two counts.
     */
    private int tempCount;
    private String privilegeId;
    private String goodsName;
    private String pic;
    private long goodsId;
    private long salePrice;
    private int categoryId;
    /**
     * The upper bound on purchases; no method in this class compares any count against it.
     */
    private int maxPurchaseNumber;

    public int getBuyCount() {
        return buyCount;
    }

    public int getCount() {
        return count;
    }

    public int getTempCount() {
        return tempCount;
    }

    public void setTempCount(int tempCount) {
        this.tempCount = tempCount;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPic() {
        return pic;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getMaxPurchaseNumber() {
        return maxPurchaseNumber;
    }
}
