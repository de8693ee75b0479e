package com.lordera.qichechaoren_business.librarypublic.bean.cart;

/**
 * Describes one ladder price tier: a minimum and a maximum purchase count and the promotion price
 * that goes with them. Nothing here checks that the minimum is no greater than the maximum, and
 * the price is a long like the other prices in the cart beans.
 */
public class CartGoodsLadderPriceBean{

    private int ladderMaxPuchaseNumber;
    private int ladderMinPuchaseNumber;
    private long ladderPromotionPrice;

    public int getLadderMaxPuchaseNumber() {
        return ladderMaxPuchaseNumber;
    }

    public void setLadderMaxPuchaseNumber(int ladderMaxPuchaseNumber) {
        this.ladderMaxPuchaseNumber = ladderMaxPuchaseNumber;
    }

    public int getLadderMinPuchaseNumber() {
        return ladderMinPuchaseNumber;
    }

    public void setLadderMinPuchaseNumber(int ladderMinPuchaseNumber) {
        this.ladderMinPuchaseNumber = ladderMinPuchaseNumber;
    }

    public long getLadderPromotionPrice() {
        return ladderPromotionPrice;
    }

    public void setLadderPromotionPrice(long ladderPromotionPrice) {
        this.ladderPromotionPrice = ladderPromotionPrice;
    }
}
