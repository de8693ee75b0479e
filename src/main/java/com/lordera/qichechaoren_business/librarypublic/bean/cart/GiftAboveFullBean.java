/*
 * Holds one gift promotion entry (a promotion id, a long enableAmount and a gift name), stored as
 * given through getters and setters with no checks or derived values.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

public class GiftAboveFullBean {
    private String promotionId;
    private long enableAmount;
    private String giftName;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public long getEnableAmount() {
        return enableAmount;
    }

    public void setEnableAmount(long enableAmount) {
        this.enableAmount = enableAmount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
