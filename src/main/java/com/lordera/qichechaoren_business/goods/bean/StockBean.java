/*
 * Holds a general and a promotion stock count, both zero until set; no sum or limit is computed
 * here.
 */
package com.lordera.qichechaoren_business.goods.bean;

/**
 * @ClassName: StockBean
 */
public class StockBean {

    private int generalStock;//普通库存数
    private int promotionStock;//促销库存数

    public int getGeneralStock() {
        return generalStock;
    }

    public void setGeneralStock(int generalStock) {
        this.generalStock = generalStock;
    }

    public int getPromotionStock() {
        return promotionStock;
    }

    public void setPromotionStock(int promotionStock) {
        this.promotionStock = promotionStock;
    }
}
