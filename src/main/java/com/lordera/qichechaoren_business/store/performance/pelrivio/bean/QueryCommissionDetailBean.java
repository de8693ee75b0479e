package com.lordera.qichechaoren_business.store.performance.pelrivio.bean;

import java.util.List;

/**
 * One page of query commission detail rows (resultList) from a paged query.
 * Used by MyPerformanceActivity and PelriVioActivity.
 */
public class QueryCommissionDetailBean {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * A result list entry of QueryCommissionDetailBean.
     * Used by MyPerformanceActivity and PelriVioActivity.
     */
    public static class ResultListBean {
        private String settlementDate;
        private String calTypeName;
        private String commissionColor;
        private boolean reward;
        private String orderNoOrCard;
        private String plateNumber;
        private long amount;

        public String getSettlementDate() {
            return settlementDate;
        }

        public String getCalTypeName() {
            return calTypeName;
        }

        public String getCommissionColor() {
            return commissionColor;
        }

        public boolean isReward() {
            return reward;
        }

        public String getOrderNoOrCard() {
            return orderNoOrCard;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public long getAmount() {
            return amount;
        }
    }
}
