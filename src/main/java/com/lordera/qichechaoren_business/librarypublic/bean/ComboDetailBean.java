/*
 * Data holder for one combo (package deal) offer. It holds its sale, original and difference
 * prices as longs, purchase limits, stock and sold counts, the number of copies the user has
 * already bought, the goods list, and coupon and status flags. The class has no logic: each value
 * is stored as given.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.combo.ComboGoodsBean;

import java.util.List;

/**
 * 描述       ${详情}
 */

public class ComboDetailBean {

    /**
     * The id is a String here, unlike the numeric ids in other beans of this package.
     */
    private String  id;
    private String name;

    /**
     * minLimit and maxLimit are stored independently; nothing here checks minLimit <= maxLimit or
     * compares them with alreadyBuy.
     */
    private int minLimit;//起份
    private int maxLimit;//限购
    private long salePrice;
    private long originalPrice;
    /**
     * Stored as received rather than computed; nothing in this class keeps it equal to
     * originalPrice - salePrice.
     */
    private long diffPrice;//套餐急省
    private long storage;//库存
    private long alreadySale;//已售

    /**
     * May be null if never set; the getter does not create a list.
     */
    private List<ComboGoodsBean> goods;

    private int alreadyBuy; //已购买份数
    private boolean canUseCoupon;
    private int comboNum;
    private int status;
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

    public int getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(long diffPrice) {
        this.diffPrice = diffPrice;
    }

    public long getStorage() {
        return storage;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public long getAlreadySale() {
        return alreadySale;
    }

    public void setAlreadySale(long alreadySale) {
        this.alreadySale = alreadySale;
    }

    public List<ComboGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ComboGoodsBean> goods) {
        this.goods = goods;
    }

    public int getAlreadyBuy() {
        return alreadyBuy;
    }

    public void setAlreadyBuy(int alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    public int getComboNum() {
        return comboNum;
    }

    public void setComboNum(int comboNum) {
        this.comboNum = comboNum;
    }

    public boolean isCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(boolean canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
