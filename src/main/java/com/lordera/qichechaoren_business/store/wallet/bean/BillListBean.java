/*
 * Holds one page of bill rows as resultList. Each row is a ResultListBean with a settlement day,
 * start date stamp, amounts and a bill number. A missing resultList reads as null, not empty.
 */
package com.lordera.qichechaoren_business.store.wallet.bean;

import java.util.List;

/**
 * One page of bill list rows (resultList) from a paged query.
 * Used by AllBilllistActivity.
 */
public class BillListBean {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * A result list entry of BillListBean.
     * Used by BillListAdapter and AllBilllistActivity.
     */
    public static class ResultListBean {
        private String settlementDay;
        /**
         * startDateStamp is the only writable field of a row, so a caller may replace the loaded
         * value through setStartDateStamp.
         */
        private long startDateStamp;
        private long allTotalAmount;
        private long allRepaidAmount;
        private long allStayAmount;
        /**
         * No amount is computed from the others here; each is stored exactly as received.
         */
        private int repaidAmount;
        private String no;

        public String getSettlementDay() {
            return settlementDay;
        }

        public long getStartDateStamp() {
            return startDateStamp;
        }

        public void setStartDateStamp(long startDateStamp) {
            this.startDateStamp = startDateStamp;
        }

        public long getAllTotalAmount() {
            return allTotalAmount;
        }

        public long getAllRepaidAmount() {
            return allRepaidAmount;
        }

        public long getAllStayAmount() {
            return allStayAmount;
        }

        public int getRepaidAmount() {
            return repaidAmount;
        }

        public String getNo() {
            return no;
        }
    }
}
