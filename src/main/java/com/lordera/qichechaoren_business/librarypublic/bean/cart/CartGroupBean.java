/*
 * Groups cart items under one promotion: the item list, the full-amount gift and reduction
 * configurations, rule descriptions, promotion timing, and group-level buy and delete selection.
 * The promotion id, type, label, cost and discount fields repeat the shape of those on CartGoodsVo
 * but are stored separately, so nothing here keeps the two in step. Lists stay null until set, and
 * accessors are plain reads and writes.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

import java.util.List;

public class CartGroupBean {
    /**
     * Each entry is a CartGoodsBean whose own selectBuy and selectDelete flags are independent of
     * this group's flags; nothing here updates one from the other.
     */
    private List<CartGoodsBean> shoppingCartList;//具体的商品对象
    /**
     * The accessors for giftConfigVos and discountConfigVos are named
     * getGiftAboveFullList/setGiftAboveFullList and
     * getReductionAboveFullList/setReductionAboveFullList, so searching for the field names will
     * not find their callers.
     */
    private List<GiftAboveFullBean> giftConfigVos; //满送列表
    private List<reductionAboveFullBean> discountConfigVos;//满减列表
    private boolean selectBuy;
    private boolean selectDelete;
    /**
     * Start and end times are plain strings; no format is parsed and nothing checks that the start
     * comes before the end.
     */
    private String promotionStartTime;
    private String promotionEndTime;
    private List<ActivityRuleBean> promotionRuleList;

    private String promotionId;
    /**
     * addCost and discountAmount are longs stored as given; nothing in this class applies them to
     * item prices.
     */
    private long addCost;
    private long discountAmount;
    /**
     * giftName and giftStock are stored at group level, apart from the giftConfigVos list, and
     * nothing here derives one from the other.
     */
    private String giftName;
    private int giftStock;
    private int promotionType;
    private String promotionLabelDes;
    private String promotionTypeName;
    private String promotionH5;


    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public List<ActivityRuleBean> getPromotionRuleList() {
        return promotionRuleList;
    }

    public void setPromotionRuleList(List<ActivityRuleBean> promotionRuleList) {
        this.promotionRuleList = promotionRuleList;
    }

    public boolean isSelectBuy() {
        return selectBuy;
    }

    public void setSelectBuy(boolean selectBuy) {
        this.selectBuy = selectBuy;
    }

    public boolean isSelectDelete() {
        return selectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        this.selectDelete = selectDelete;
    }

    public List<CartGoodsBean> getShoppingCartList() {
        return shoppingCartList;
    }

    public void setShoppingCartList(List<CartGoodsBean> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }


    public List<GiftAboveFullBean> getGiftAboveFullList() {
        return giftConfigVos;
    }

    public void setGiftAboveFullList(List<GiftAboveFullBean> giftConfigVos) {
        this.giftConfigVos = giftConfigVos;
    }

    public List<reductionAboveFullBean> getReductionAboveFullList() {
        return discountConfigVos;
    }

    public void setReductionAboveFullList(List<reductionAboveFullBean> discountConfigVos) {
        this.discountConfigVos = discountConfigVos;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }


    public String getPromotionLabelDes() {
        return promotionLabelDes;
    }

    public void setPromotionLabelDes(String promotionLabelDes) {
        this.promotionLabelDes = promotionLabelDes;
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

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftStock() {
        return giftStock;
    }

    public void setGiftStock(int giftStock) {
        this.giftStock = giftStock;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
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

    /**
     * One promotion rule: its description text and a gift count, both set and read as given;
     * giftNum reads 0 when it was never set.
     */
    public static class ActivityRuleBean {

        private String ruleDesc;
        private int giftNum;

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }
    }
}
