/*
 * Builds one line of an order request: goods id and quantity, a cart flag, and the ids of a
 * package, promotion and privilege. It has only setters and does no checks, so an unset number
 * stays 0 and an unset id string stays null.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Order req list, as the server sends it (filled by Gson).
 * Used by LanroRexPresenter and LanroRexActivity.
 */
public class OrderReqListBean {
    private String privilegeId;
    private int goodsNum;
    private int isCart;
    private long goodsId;
    private String packageId;
    private String promotionId;

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIsCart(int isCart) {
        this.isCart = isCart;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}
