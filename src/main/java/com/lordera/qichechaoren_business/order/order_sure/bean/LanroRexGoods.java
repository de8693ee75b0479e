/*
 * A mutable description of one goods line on an order: ids, name, image, four price amounts,
 * promotion, package and privilege references, a cart flag, two counts and an optional list of
 * GoodGiftBean gifts. Every field is read and written through plain accessors with no calculation.
 * Which of goodsPrice, orgPrice, goodsCost and appPrice applies in a given case is left to the
 * caller. Lists of these lines are held by OrderGoodsGroupRoList.
 */
package com.lordera.qichechaoren_business.order.order_sure.bean;

import java.util.List;

public class LanroRexGoods{

    private String goodsId;

    /**
     * 商品名
     */
    private String itemName;
    /**
     * 商品价格
     */
    private long goodsPrice;

    /**
     * 商品原价格
     */
    private long orgPrice;
    /**
     * 商品价格
     */
    private long goodsCost;

    private long appPrice;

    /**
     * 商品图片
     */
    private String image;

    /**
     * 活动名称
     */
    private String promotionTypeName;

    private String promotionId;

    private String packageId;

    private String privilegeId;

    /**
     * Kept as an int rather than a boolean. It is stored exactly as given and defaults to 0.
     */
    private int isCart;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public int getIsCart() {
        return isCart;
    }

    public void setIsCart(int isCart) {
        this.isCart = isCart;
    }

    /**
     * goodsNum and quantity are two separate counts with no link kept between them. Each defaults
     * to 0 and is returned unchanged.
     */
    private int goodsNum;

    private int quantity;

    /**
     * giftFlag starts as false, while gifts stays null until setGifts is called, so check gifts
     * for null before looping over it. Nothing here ties the flag to whether the list has entries.
     */
    private boolean giftFlag = false;
    private List<GoodGiftBean> gifts;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public long getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(long orgPrice) {
        this.orgPrice = orgPrice;
    }

    public long getGoodsCost() {
        return goodsCost;
    }

    public void setGoodsCost(long goodsCost) {
        this.goodsCost = goodsCost;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    public boolean isGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(boolean giftFlag) {
        this.giftFlag = giftFlag;
    }

    public List<GoodGiftBean> getGifts() {
        return gifts;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getGifts.
     */
    public void setGifts(List<GoodGiftBean> gifts) {
        this.gifts = gifts;
    }
}
