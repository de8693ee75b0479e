package com.lordera.qichechaoren_business.store.merchantcard.bean;

/**
 * Vip card detail, as the server sends it (filled by Gson).
 * Used by CardDetailActivity.
 */
public class VipCardDetailBean {
    private String name;
    private long initialBalance;
    private long salePrice;
    private String createTime;
    private String remarks;
    private int soldCount;

    public String getName() {
        return name;
    }

    public long getInitialBalance() {
        return initialBalance;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSoldCount() {
        return soldCount;
    }
}
