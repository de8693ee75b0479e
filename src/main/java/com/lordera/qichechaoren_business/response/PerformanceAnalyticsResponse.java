/*
 * Carries performance figures parsed from a JSON reply. Its info holds two lists, analyze and
 * bight. AnalyzeEntity rows pair service counts and amounts with change and increment values, and
 * BightEntity rows hold counts and sums keyed by a long dayDate and a storeId. Fields default to
 * zero or null when a key is absent. The list getters return null, not empty lists, so readers
 * must null-check both.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import java.util.List;

public class PerformanceAnalyticsResponse extends BaseResponse {

    /**
     * Null until deserialization or setInfo fills it, so a reply without an info key leaves it
     * null.
     */
    private InfoEntity info;

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {
        /**
         * Neither list has an initializer, so both stay null when their keys are absent; iterate
         * only after a null check.
         */
        private List<AnalyzeEntity> analyze;
        private List<BightEntity> bight;

        public void setBight(List<BightEntity> bight) {
            this.bight = bight;
        }

        public void setAnalyze(List<AnalyzeEntity> analyze) {
            this.analyze = analyze;
        }

        public List<BightEntity> getBight() {
            return bight;
        }

        public List<AnalyzeEntity> getAnalyze() {
            return analyze;
        }

        public static class AnalyzeEntity {
            /**
             * 万元增量上限
             */
            private static final double MAXINCREMENT = 999;

            private int sort;
            private int serverNum;//服务数
            private double serverSum;//服务金额
            private int abnormalServerNum;//异常服务数
            private double abnormalServerSum;//异常服务金额
            private int moneyChange;//同比金额变化量

            /**
             * A primitive double that getMoneyIncrement returns boxed as a Double, so the result
             * is never null and reads 0.0 when the key is absent; serverIncrement behaves the
             * same.
             */
            private double moneyIncrement;
            private int serverChange;
            private double serverIncrement;//同比服务量变化量
            private String text;

            public void setServerNum(int serverNum) {
                this.serverNum = serverNum;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setMoneyIncrement(double moneyIncrement) {
                this.moneyIncrement = moneyIncrement;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setAbnormalServerNum(int abnormalServerNum) {
                this.abnormalServerNum = abnormalServerNum;
            }

            public void setServerChange(int serverChange) {
                this.serverChange = serverChange;
            }

            /**
             * Takes an int and widens it into the double field. Gson writes the field directly and
             * is unaffected by this signature, so parsed fractional amounts keep their fractions.
             */
            public void setServerSum(int serverSum) {
                this.serverSum = serverSum;
            }

            public void setAbnormalServerSum(double abnormalServerSum) {
                this.abnormalServerSum = abnormalServerSum;
            }

            public void setServerIncrement(double serverIncrement) {
                this.serverIncrement = serverIncrement;
            }

            public void setMoneyChange(int moneyChange) {
                this.moneyChange = moneyChange;
            }

            public int getServerNum() {
                return serverNum;
            }

            public String getText() {
                return text;
            }

            /**
             * Autoboxes the primitive field, so callers may unbox without a null check.
             */
            public Double getMoneyIncrement() {
                return moneyIncrement;
            }

            public int getSort() {
                return sort;
            }

            public int getAbnormalServerNum() {
                return abnormalServerNum;
            }

            public int getServerChange() {
                return serverChange;
            }

            public double getServerSum() {
                return serverSum;
            }

            public double getAbnormalServerSum() {
                return abnormalServerSum;
            }

            /**
             * Autoboxes like getMoneyIncrement, so the Double returned is never null.
             */
            public Double getServerIncrement() {
                return serverIncrement;
            }


            public int getMoneyChange() {
                return moneyChange;
            }
        }

        /**
         * One row of the bight list, matching the key set in the sample above. serverSum is the
         * only fractional amount, while the audit and abnormal sums are ints, so a fractional
         * value under those keys cannot be held.
         */
        public static class BightEntity {
            /**
             * id : 0
             * storeId : 5
             * dayDate : 1535508767000
             * serverNum : 6
             * auditServerNum : 0
             * abnormalServerNum : 0
             * serverSum : 60.0
             * auditServerSum : 0
             * abnormalServerSum : 0
             */

            private int id;
            private int storeId;
            /**
             * A long is needed here because values as large as the sample 1535508767000 exceed the
             * int maximum of 2147483647.
             */
            private long dayDate;
            private int serverNum;
            private int auditServerNum;
            private int abnormalServerNum;
            private double serverSum;
            private int auditServerSum;
            private int abnormalServerSum;

            public void setId(int id) {
                this.id = id;
            }

            public void setServerNum(int serverNum) {
                this.serverNum = serverNum;
            }

            public void setDayDate(long dayDate) {
                this.dayDate = dayDate;
            }

            public void setAbnormalServerNum(int abnormalServerNum) {
                this.abnormalServerNum = abnormalServerNum;
            }

            public void setAuditServerNum(int auditServerNum) {
                this.auditServerNum = auditServerNum;
            }

            public void setServerSum(double serverSum) {
                this.serverSum = serverSum;
            }

            public void setAuditServerSum(int auditServerSum) {
                this.auditServerSum = auditServerSum;
            }

            public void setAbnormalServerSum(int abnormalServerSum) {
                this.abnormalServerSum = abnormalServerSum;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getId() {
                return id;
            }

            public int getServerNum() {
                return serverNum;
            }

            public long getDayDate() {
                return dayDate;
            }

            public int getAbnormalServerNum() {
                return abnormalServerNum;
            }

            public int getAuditServerNum() {
                return auditServerNum;
            }

            public double getServerSum() {
                return serverSum;
            }

            public int getAuditServerSum() {
                return auditServerSum;
            }

            public int getAbnormalServerSum() {
                return abnormalServerSum;
            }

            public int getStoreId() {
                return storeId;
            }
        }


    }
}
