package com.lordera.qichechaoren_business.userinfo.accoutinfo.bean;

/**
 * Huabei balance, as the server sends it (filled by Gson).
 * Used by AccountDetailActivity and ShopManageFragment.
 */
public class HuabeiBalanceBean {
    private boolean open;
    private long totalAmount;
    private long useAmount;

    public boolean isOpen() {
        return open;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getUseAmount() {
        return useAmount;
    }
}
