/*
 * Holds one reduction promotion entry with a promotion id and two long amounts, enableAmount and
 * discountAmount; the setters store values unchecked, so nothing here ties the two amounts
 * together.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

public class reductionAboveFullBean {
    private String promotionId;
    private long discountAmount;
    private long enableAmount;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getEnableAmount() {
        return enableAmount;
    }

    public void setEnableAmount(long enableAmount) {
        this.enableAmount = enableAmount;
    }
}
