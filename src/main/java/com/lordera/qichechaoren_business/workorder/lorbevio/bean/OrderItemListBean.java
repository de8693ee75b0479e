package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Order item list, as the server sends it (filled by Gson).
 * Used by OrderListFragment and WaitServiceListAdapter.
 */
public class OrderItemListBean {
    private String itemName;

    public String getItemName() {
        return itemName;
    }
}
