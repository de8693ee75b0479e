/*
 * Holds one goods entry for the purchase home page: id, image, name, app price, sale count, a
 * ladder promotion price range and a promotion label.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

/**
 * 类描述：商品详情
 */

public class PurchaseHomeGoddsListVo{

    /**
     * id has no constructor argument, so it is null until setId is called.
     */
    private String id;
    private String image;
    private String name;
    /**
     * Prices are doubles, so summing or comparing them can show binary rounding error.
     */
    private double appPrice;
    /**
     * saleCount is held as a String, so no arithmetic or range check applies to it.
     */
    private String saleCount;
    /**
     * The ladder min and max are not checked against each other; unset, both read 0.0.
     */
    private double ladderMinPromotionPrice;
    private double ladderMaxPromotionPrice;
    private String promotionLabel;

    /**
     * The only constructor; id, the ladder prices and the promotion label are left at their
     * defaults (null or 0.0) and must be set afterwards.
     */
    public PurchaseHomeGoddsListVo(String image, String name, double appPrice,
                                   String saleCount) {
        this.image = image;
        this.name = name;
        this.appPrice = appPrice;
        this.saleCount = saleCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public double getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(double appPrice) {
        this.appPrice = appPrice;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public double getLadderMinPromotionPrice() {
        return ladderMinPromotionPrice;
    }

    public void setLadderMinPromotionPrice(double ladderMinPromotionPrice) {
        this.ladderMinPromotionPrice = ladderMinPromotionPrice;
    }

    public double getLadderMaxPromotionPrice() {
        return ladderMaxPromotionPrice;
    }

    public void setLadderMaxPromotionPrice(double ladderMaxPromotionPrice) {
        this.ladderMaxPromotionPrice = ladderMaxPromotionPrice;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }
}
