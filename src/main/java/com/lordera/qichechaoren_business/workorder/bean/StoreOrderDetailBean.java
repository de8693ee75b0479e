package com.lordera.qichechaoren_business.workorder.bean;

import java.util.List;

/**
 * Store order detail, as the server sends it (filled by Gson).
 * Used by WorkOrderDetailActivity.
 */
public class StoreOrderDetailBean {
    private long orderId;
    private long userId;
    private List<GoodsListBean> goodsList;
    private boolean alipaySwitch;

    public long getOrderId() {
        return orderId;
    }

    public long getUserId() {
        return userId;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public boolean isAlipaySwitch() {
        return alipaySwitch;
    }
}
