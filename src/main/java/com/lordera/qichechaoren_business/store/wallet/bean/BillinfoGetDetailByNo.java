package com.lordera.qichechaoren_business.store.wallet.bean;

import java.util.List;

/**
 * Billinfo get detail by no, as the server sends it (filled by Gson).
 * Used by BillinfoDetailActivity.
 */
public class BillinfoGetDetailByNo {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * A goods list entry of BillinfoGetDetailByNo.
     * Used by RepayBillDetailAdaper.
     */
    public static class GoodsListBean {
        private String name;
        private int buyNum;
        private long saleCost;

        public String getName() {
            return name;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public long getSaleCost() {
            return saleCost;
        }
    }
}
