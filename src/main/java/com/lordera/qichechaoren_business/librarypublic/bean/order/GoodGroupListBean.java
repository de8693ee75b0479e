package com.lordera.qichechaoren_business.librarypublic.bean.order;

import java.util.List;

/**
 * Good group list, as the server sends it (filled by Gson).
 * Used by PurchaseOrderListAdapterV2 and PurchaseGoodGroupRvAdapter.
 */
public class GoodGroupListBean {
    private List<GoodsOrderBean> goodsList;

    public List<GoodsOrderBean> getGoodsList() {
        return goodsList;
    }
}
