package com.lordera.qichechaoren_business.librarypublic.bean.cart;

/**
 * Cart gift, as the server sends it (filled by Gson).
 * Used by CartItemAdapter.
 */
public class CartGiftBean {
    private String itemName;
    private int giftNum;

    public String getItemName() {
        return itemName;
    }

    public int getGiftNum() {
        return giftNum;
    }
}
