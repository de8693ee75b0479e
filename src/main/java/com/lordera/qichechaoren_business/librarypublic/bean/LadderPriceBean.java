/*
 * Holds one tier of tiered pricing: a promotional price stored as a long, with the minimum and
 * maximum purchase quantities the tier covers.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class LadderPriceBean{
    // 阶梯价格
    private long ladderPromotionPrice;
    //阶梯最小起售数量
    private int ladderMinPuchaseNumber;
    //阶梯商品最大数量
    private int ladderMaxPuchaseNumber;

    /**
     * Arguments go price first, then minimum, then maximum; nothing here checks that the minimum
     * is at most the maximum, so callers must supply that order and range themselves.
     */
    public LadderPriceBean(long ladderPromotionPrice, int ladderMinPuchaseNumber, int ladderMaxPuchaseNumber) {
        this.ladderPromotionPrice = ladderPromotionPrice;
        this.ladderMinPuchaseNumber = ladderMinPuchaseNumber;
        this.ladderMaxPuchaseNumber = ladderMaxPuchaseNumber;
    }

    public long getLadderPromotionPrice() {
        return ladderPromotionPrice;
    }

    public void setLadderPromotionPrice(long ladderPromotionPrice) {
        this.ladderPromotionPrice = ladderPromotionPrice;
    }

    public int getLadderMinPuchaseNumber() {
        return ladderMinPuchaseNumber;
    }

    public void setLadderMinPuchaseNumber(int ladderMinPuchaseNumber) {
        this.ladderMinPuchaseNumber = ladderMinPuchaseNumber;
    }

    public int getLadderMaxPuchaseNumber() {
        return ladderMaxPuchaseNumber;
    }

    public void setLadderMaxPuchaseNumber(int ladderMaxPuchaseNumber) {
        this.ladderMaxPuchaseNumber = ladderMaxPuchaseNumber;
    }
}
