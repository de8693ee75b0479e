package com.lordera.qichechaoren_business.order.order_sure.bean;

/**
 * Good gift, as the server sends it (filled by Gson).
 * Used by GoodGiftListAdapter.
 */
public class GoodGiftBean {
    private int giftNum;
    private String itemName;

    public int getGiftNum() {
        return giftNum;
    }

    public String getItemName() {
        return itemName;
    }
}
