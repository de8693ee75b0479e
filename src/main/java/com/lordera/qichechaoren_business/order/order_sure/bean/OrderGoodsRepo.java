/*
 * The top level of an order's goods data: a list of OrderGoodsGroupRoList groups, each holding
 * LanroRexGoods lines, plus a goods count and a goods cost total. The count and the total are
 * stored apart from the list. Nothing here derives them from the groups, so each must be set on
 * its own.
 */
package com.lordera.qichechaoren_business.order.order_sure.bean;

import java.util.List;

/**
 * 订单商品
 */

public class OrderGoodsRepo{
    private List<OrderGoodsGroupRoList> orderGoodsGroupRoList;


    /**
     * 商品数量
     */
    private int goodsCount;

    /**
     * 商品合计
     */
    private long goodsCost;

    public List<OrderGoodsGroupRoList> getOrderGoodsGroupRoList() {
        return orderGoodsGroupRoList;
    }

    public void setOrderGoodsGroupRoList(List<OrderGoodsGroupRoList> orderGoodsGroupRoList) {
        this.orderGoodsGroupRoList = orderGoodsGroupRoList;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public long getGoodsCost() {
        return goodsCost;
    }

    public void setGoodsCost(long goodsCost) {
        this.goodsCost = goodsCost;
    }
}
