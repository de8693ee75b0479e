package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;

import java.util.List;

/**
 * "Show the rest / collapse" toggle under the goods of one refund order: flips the order's
 * expanded flag (no entry means expanded) and rebuilds that row's goods.
 */
class ExpandRefundGoodsListener implements View.OnClickListener {

    private final PurchaseRefundOrderListAdapter adapter;
    private final String orderId;
    private final PurchaseRefundOrderListAdapter.ViewHolder holder;
    private final List<GoodsBean> goodsList;

    ExpandRefundGoodsListener(PurchaseRefundOrderListAdapter adapter, String orderId,
                              PurchaseRefundOrderListAdapter.ViewHolder holder, List<GoodsBean> goodsList) {
        this.adapter = adapter;
        this.orderId = orderId;
        this.holder = holder;
        this.goodsList = goodsList;
    }

    @Override
    public void onClick(View v) {
        Boolean expanded = adapter.expandedStates.get(orderId);
        adapter.expandedStates.put(orderId, expanded != null && !expanded);
        adapter.bindGoodsList(holder, goodsList, orderId);
    }
}
