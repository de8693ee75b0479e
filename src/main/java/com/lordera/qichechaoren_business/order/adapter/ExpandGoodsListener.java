package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;

import java.util.List;

/**
 * "Show the rest / collapse" toggle under the goods of one purchase order: flips the order's
 * expanded flag (no entry means collapsed) and rebuilds that row's goods.
 */
class ExpandGoodsListener implements View.OnClickListener {

    private final PurchaseOrderListAdapter adapter;
    private final String orderId;
    private final PurchaseOrderListAdapter.ViewHolder holder;
    private final List<GoodsBean> goods;

    ExpandGoodsListener(PurchaseOrderListAdapter adapter, String orderId,
                        PurchaseOrderListAdapter.ViewHolder holder, List<GoodsBean> goods) {
        this.adapter = adapter;
        this.orderId = orderId;
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Boolean expanded = adapter.expandedStates.get(orderId);
        adapter.expandedStates.put(orderId, expanded == null || !expanded);
        adapter.bindGoodsList(holder, goods, orderId);
    }
}
