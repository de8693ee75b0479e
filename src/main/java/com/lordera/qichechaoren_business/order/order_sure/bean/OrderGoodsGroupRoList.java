/*
 * Groups goods lines under one promotion: a list of LanroRexGoods plus the promotion type name for
 * the group, both held by reference behind plain accessors. The list is null until it is set.
 * OrderGoodsRepo holds a list of these groups.
 */
package com.lordera.qichechaoren_business.order.order_sure.bean;

import java.util.List;

/**
 * 订单确定
 */

public class OrderGoodsGroupRoList{
    private List<LanroRexGoods> orderGoodsRoList;

    /**
     * 活动名称
     */
    private String promotionTypeName;

    public List<LanroRexGoods> getOrderGoodsRoList() {
        return orderGoodsRoList;
    }

    public void setOrderGoodsRoList(List<LanroRexGoods> orderGoodsRoList) {
        this.orderGoodsRoList = orderGoodsRoList;
    }

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }
}
