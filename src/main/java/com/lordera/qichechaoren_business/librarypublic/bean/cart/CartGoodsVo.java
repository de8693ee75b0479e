/*
 * Holds the display, pricing and promotion data for one cart item: name and image, app and market
 * prices, buy limits and stock, promotion ids, labels and limits, ladder price tiers and a gift
 * list. The two sale-tip strings start empty and the tag list starts as an empty list, while the
 * ladder and gift lists and the other strings start null. Accessors only read and write fields; no
 * limit, price or tier is checked or combined here, so rules such as staying within minBuyLimit,
 * maxBuyLimit or stock are left to callers.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

import java.util.Collections;
import java.util.List;

public class CartGoodsVo {

    private String itemName;
    private String image;
    private long itemId;
    private boolean isAppSale; //是否app售卖
    /**
     * Both tip strings start as empty strings rather than null, so reads return non-null until a
     * setter stores null.
     */
    private String saleTips = "";
    private String empOfSaleTips = "";
    private String promotionLabelDes;//促销活动转化描述
    private String promotionTypeName;//促销活动描述
    private String promotionH5;

    /**
     * The promotion min and max limits are ints while the count already bought, promotionUserBuy,
     * is a long; comparing them widens the ints to long.
     */
    private int promotionMinLimit;//活动限购最小个数
    private int promotionMaxLimit;//活动限购最大个数
    private long promotionUserBuy;//活动限购已购买个数
    private int minBuyLimit;//最小限购
    private int maxBuyLimit;//最大限购
    private String promotionId;
    /**
     * addCost and discountAmount are stored as given; nothing here applies them to appPrice or
     * marketPrice.
     */
    private long addCost;//加价
    private int promotionType;
    private long discountAmount;
    /**
     * The default from Collections.emptyList() is immutable, so calling add on the list returned
     * before any setter call throws UnsupportedOperationException; replace it through
     * setPromotionTagList instead.
     */
    private List<String> promotionTagList = Collections.emptyList();
    private int categoryId;
    private int basicNum;
    private int stock;//商品的库存
    /**
     * 可使用优惠券、提货券必传
     */
    private String privilegeId;
    //1是预定，0不是预定
    private int preSaleFlag;
    /**
     * 阶梯价传参
     */
    private List<CartGoodsLadderPriceBean> ladderPriceRos;

    //满赠商品列表
    private List<CartGiftBean> goodsGiftList;

    /**
     * brandId's accessors appear before its declaration, which Java allows; the field itself sits
     * with appPrice and marketPrice further down.
     */
    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Prices are long values; no unit or scale is set or converted here.
     */
    private long appPrice;//app售价
    private long marketPrice;//市场价
    private int brandId;

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public int getPreSaleFlag() {
        return preSaleFlag;
    }

    public void setPreSaleFlag(int preSaleFlag) {
        this.preSaleFlag = preSaleFlag;
    }

    /**
     * Null until set; each element is one CartGoodsLadderPriceBean tier, and nothing here orders
     * the tiers or checks that their ranges do not overlap.
     */
    public List<CartGoodsLadderPriceBean> getLadderPriceRos() {
        return ladderPriceRos;
    }

    public void setLadderPriceRos(List<CartGoodsLadderPriceBean> ladderPriceRos) {
        this.ladderPriceRos = ladderPriceRos;
    }

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    public String getPromotionH5() {
        return promotionH5;
    }

    public void setPromotionH5(String promotionH5) {
        this.promotionH5 = promotionH5;
    }

    public long getAddCost() {
        return addCost;
    }

    public void setAddCost(long addCost) {
        this.addCost = addCost;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromotionLabelDes() {
        return promotionLabelDes;
    }

    public void setPromotionLabelDes(String promotionLabelDes) {
        this.promotionLabelDes = promotionLabelDes;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }


    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    /**
     * The getter is isAppSale and the setter is setIsAppSale; a tool that pairs accessors by bean
     * naming rules treats these as two different properties.
     */
    public boolean isAppSale() {
        return isAppSale;
    }

    public void setIsAppSale(boolean isAppSale) {
        this.isAppSale = isAppSale;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getMinBuyLimit() {
        return minBuyLimit;
    }

    public void setMinBuyLimit(int minBuyLimit) {
        this.minBuyLimit = minBuyLimit;
    }

    public int getMaxBuyLimit() {
        return maxBuyLimit;
    }

    public void setMaxBuyLimit(int maxBuyLimit) {
        this.maxBuyLimit = maxBuyLimit;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getBasicNum() {
        return basicNum;
    }

    public void setBasicNum(int basicNum) {
        this.basicNum = basicNum;
    }

    public String getSaleTips() {
        return saleTips;
    }

    public void setSaleTips(String saleTips) {
        this.saleTips = saleTips;
    }

    /**
     * The accessor names use a lower-case s in Ofsale, unlike the field empOfSaleTips; callers
     * must use these exact names.
     */
    public String getEmpOfsaleTips() {
        return empOfSaleTips;
    }

    public void setEmpOfsaleTips(String empOfSaleTips) {
        this.empOfSaleTips = empOfSaleTips;
    }

    public List<String> getPromotionTagList() {
        return promotionTagList;
    }

    public void setPromotionTagList(List<String> promotionTagList) {
        this.promotionTagList = promotionTagList;
    }

    public int getPromotionMinLimit() {
        return promotionMinLimit;
    }

    public void setPromotionMinLimit(int promotionMinLimit) {
        this.promotionMinLimit = promotionMinLimit;
    }

    public int getPromotionMaxLimit() {
        return promotionMaxLimit;
    }

    public void setPromotionMaxLimit(int promotionMaxLimit) {
        this.promotionMaxLimit = promotionMaxLimit;
    }

    public long getPromotionUserBuy() {
        return promotionUserBuy;
    }

    public void setPromotionUserBuy(long promotionUserBuy) {
        this.promotionUserBuy = promotionUserBuy;
    }

    /**
     * Null until set; the getter returns the stored list itself, so changes made through it affect
     * this object.
     */
    public List<CartGiftBean> getGoodsGiftList() {
        return goodsGiftList;
    }

    public void setGoodsGiftList(List<CartGiftBean> goodsGiftList) {
        this.goodsGiftList = goodsGiftList;
    }

}
