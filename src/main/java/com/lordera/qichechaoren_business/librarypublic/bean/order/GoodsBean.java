/*
 * Describes one goods line of an order: quantities, picture, name, price, status text and a gift
 * link. promotionTag is the only field with a setter, so it is the only value code can replace
 * after the object is built. Here id and giftOgid are strings, while GoodsOrderBean keeps the same
 * ids as long.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

/**
 * Goods, as the server sends it (filled by Gson).
 * Used by PurchaseOrderItemGoodsListAdapter and ApplyTuiHuanHuoActivity.
 */
public class GoodsBean {
    private int orderStatus;
    private int buyNum;
    private String image;
    private String name;
    /**
     * A whole-number long; its unit is not fixed in this class.
     */
    private long saleCost;
    private String promotionTag;
    private String orderStatusName;
    /**
     * Kept beside buyNum; nothing here checks refundNum against it.
     */
    private int refundNum;
    private int type;
    private String giftOgid;
    private int preSaleType;
    private String id;

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    /**
     * Lets a screen replace the label on an object it already holds.
     */
    public void setPromotionTag(String promotionTag) {
        this.promotionTag = promotionTag;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getType() {
        return type;
    }

    public String getGiftOgid() {
        return giftOgid;
    }

    public int getPreSaleType() {
        return preSaleType;
    }

    public String getId() {
        return id;
    }
}
