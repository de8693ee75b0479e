package com.lordera.qichechaoren_business.librarypublic.bean.order;

/**
 * Gift, as the server sends it (filled by Gson).
 * Used by PurchaseGoodGiftListAdapter.
 */
public class GiftBean {
    private int saleNum;
    private String goodsName;

    public int getSaleNum() {
        return saleNum;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
