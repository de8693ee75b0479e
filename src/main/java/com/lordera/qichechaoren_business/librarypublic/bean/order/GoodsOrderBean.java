/*
 * Describes one goods line inside a goods group, together with its own gift list. Most fields are
 * read-only. promotionTag and preSaleType have setters, so a screen can adjust them on an object
 * it already holds. Unlike GoodsBean, goodsId, giftOgid and id are long here, so missing values
 * read as 0 rather than null.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

import java.util.List;

/**
 * Goods order, as the server sends it (filled by Gson).
 * Used by PurchaseGoodRvAdapter and ApplyTuiHuanHuoActivityV2.
 */
public class GoodsOrderBean {
    private String img;
    /**
     * Primitive, so it is false when the key is absent.
     */
    private boolean promotionGiftFlag;
    private String promotionTag;
    private int status;
    private String statusName;
    private String goodsName;
    private long saleCost;
    private int saleNum;
    private int preSaleType;
    /**
     * Nothing here initialises this list, so it stays null when the data has no gift list.
     */
    private List<GiftBean> giftList;
    private long goodsId;
    private long giftOgid;
    private long id;

    public String getImg() {
        return img;
    }

    public boolean isPromotionGiftFlag() {
        return promotionGiftFlag;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public void setPromotionTag(String promotionTag) {
        this.promotionTag = promotionTag;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getPreSaleType() {
        return preSaleType;
    }

    /**
     * One of two setters; the other fields stay as deserialized.
     */
    public void setPreSaleType(int preSaleType) {
        this.preSaleType = preSaleType;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getGiftOgid() {
        return giftOgid;
    }

    public long getId() {
        return id;
    }
}
