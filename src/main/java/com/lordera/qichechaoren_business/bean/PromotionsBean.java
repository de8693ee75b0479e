/*
 * Holds the promotion data attached to an item. It stores a type, an id, a date-limit text, a link
 * string, tag and tag-icon lists, stock, a per-user buy amount, minimum and maximum add-to-cart
 * quantities and a tip text. Accessors only store and return values. Nothing checks that the
 * minimum does not exceed the maximum or that the limits fit within the stock.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.Collections;
import java.util.List;

public class PromotionsBean {

    /**
     * Unlike the two tag lists, promotions has no default, so getPromotions returns null until
     * setPromotions is called.
     */
    private List<String> promotions;

    private String dateLimit;//优惠时间
    private int promotionType;//优惠类型
    private String promotionId;//优惠id
    private String promotionH5;//促销规定链接
    /**
     * Both tag lists start as Collections.emptyList(), so reading them before a setter runs
     * returns a non-null empty list. Calling add on that default list throws
     * UnsupportedOperationException.
     */
    private List<String> promotionTagList = Collections.emptyList();//文字标签列表
    private List<String> promotionTagIconList = Collections.emptyList();//图标列表
    /**
     * A long, like promotionUserBuy, while the minimum and maximum limits below are ints.
     */
    private long promotionStock;//商品库存

    /**
     * Both limits read 0 when never set, so a 0 cannot be told apart from an explicit zero limit
     * without other information.
     */
    private int promotionMinLimit;// 添加购物车数量时的最低限制量
    private int promotionMaxLimit;// 添加购物车数量时的最大限制量
    /**
     * Defaults to an empty string rather than null, so getSaleTips returns a non-null value until
     * a setter passes null.
     */
    private String saleTips = "";// 在加车时提示用户的话


    public List<String> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<String> promotions) {
        this.promotions = promotions;
    }

    /**
     * Declared among the accessors rather than with the other fields. Field position has no effect
     * on behaviour, and it reads 0 until set.
     */
    private long promotionUserBuy;//限购数量



    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public String getDateLimit() {
        return dateLimit;
    }

    public void setDateLimit(String dateLimit) {
        this.dateLimit = dateLimit;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionH5() {
        return promotionH5;
    }

    public void setPromotionH5(String promotionH5) {
        this.promotionH5 = promotionH5;
    }

    public List<String> getPromotionTagList() {
        return promotionTagList;
    }

    public void setPromotionTagList(List<String> promotionTagList) {
        this.promotionTagList = promotionTagList;
    }

    public List<String> getPromotionTagIconList() {
        return promotionTagIconList;
    }

    public void setPromotionTagIconList(List<String> promotionTagIconList) {
        this.promotionTagIconList = promotionTagIconList;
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

    public String getSaleTips() {
        return saleTips;
    }

    public void setSaleTips(String saleTips) {
        this.saleTips = saleTips;
    }

    public long getPromotionStock() {
        return promotionStock;
    }

    public void setPromotionStock(long promotionStock) {
        this.promotionStock = promotionStock;
    }

    public long getPromotionUserBuy() {
        return promotionUserBuy;
    }

    public void setPromotionUserBuy(long promotionUserBuy) {
        this.promotionUserBuy = promotionUserBuy;
    }
}
