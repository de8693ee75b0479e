package com.lordera.qichechaoren_business.librarypublic.bean.cart;

/**
 * Cart reduction, as the server sends it (filled by Gson).
 * Used by CartPresenter.
 */
public class CartReductionBean {
    private int code;
    private String desc;
    private long discountAmount;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }
}
