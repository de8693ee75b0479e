/*
 * Holds an analytics answer as plain data with no logic: the response carries one InfoEntity,
 * which holds two lists of rows and three totals. AnalyzeEntity rows each pair a text with sums,
 * counts, changes, increments and a sort value, while BightEntity rows carry counts and sums along
 * with an id, a storeId and a dayDate number. Every member is a field with a plain getter and
 * setter. Unset numbers therefore read as zero, and unset lists and strings read as null.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import java.util.List;

/**
 * Adds one info field to what BaseResponse already carries; info stays null until setInfo is
 * called or a reader fills it.
 */
public class PerformanceAnalyticsResponse extends BaseResponse{

    private InfoEntity info;

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be built without an enclosing response, unlike the inner InfoEntity
     * of SettleApplyMoneyResponse.
     */
    public static class InfoEntity {

        /**
         * analyze and bight are stored and returned as given; no getter substitutes an empty list,
         * so callers must handle null.
         */
        private List<AnalyzeEntity> analyze;

        private List<BightEntity> bight;
        /**
         * The two sums are long and the count is int, so only the sums can hold values above
         * 2,147,483,647.
         */
        private long todayServerSum;
        private int todayServerNum;
        private long thirtyServerSum;

        public List<BightEntity> getBight() {
            return bight;
        }

        public void setBight(List<BightEntity> bight) {
            this.bight = bight;
        }

        public List<AnalyzeEntity> getAnalyze() {
            return analyze;
        }

        public void setAnalyze(List<AnalyzeEntity> analyze) {
            this.analyze = analyze;
        }

        public long getTodayServerSum() {
            return todayServerSum;
        }

        public void setTodayServerSum(long todayServerSum) {
            this.todayServerSum = todayServerSum;
        }

        public int getTodayServerNum() {
            return todayServerNum;
        }

        public void setTodayServerNum(int todayServerNum) {
            this.todayServerNum = todayServerNum;
        }

        public long getThirtyServerSum() {
            return thirtyServerSum;
        }

        public void setThirtyServerSum(long thirtyServerSum) {
            this.thirtyServerSum = thirtyServerSum;
        }

        /**
         * Holds one analyze row; sort is a plain int that nothing in this class orders by, so any
         * ordering of rows is left to the caller.
         */
        public static class AnalyzeEntity {
            private String text;
            private long serverSum;
            private long abnormalServerSum;
            private int serverNum;
            /**
             * The two increments are double while the change fields are int, so an increment can
             * hold a fraction such as 0.25 and a change cannot.
             */
            private double serverIncrement;
            private int moneyChange;
            private int abnormalServerNum;
            private int serverChange;
            private int sort;
            private double moneyIncrement;

            public int getServerNum() {
                return serverNum;
            }

            public void setServerNum(int serverNum) {
                this.serverNum = serverNum;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * Declared to return Double but backed by a primitive double, so the value is
             * autoboxed and never null; an unset increment reads as 0.0.
             */
            public Double getMoneyIncrement() {
                return moneyIncrement;
            }

            public void setMoneyIncrement(double moneyIncrement) {
                this.moneyIncrement = moneyIncrement;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getAbnormalServerNum() {
                return abnormalServerNum;
            }

            public void setAbnormalServerNum(int abnormalServerNum) {
                this.abnormalServerNum = abnormalServerNum;
            }

            public int getServerChange() {
                return serverChange;
            }

            public void setServerChange(int serverChange) {
                this.serverChange = serverChange;
            }

            public long getServerSum() {
                return serverSum;
            }

            public void setServerSum(long serverSum) {
                this.serverSum = serverSum;
            }

            public long getAbnormalServerSum() {
                return abnormalServerSum;
            }

            public void setAbnormalServerSum(long abnormalServerSum) {
                this.abnormalServerSum = abnormalServerSum;
            }

            /**
             * Boxed the same way as getMoneyIncrement: never null, and 0.0 when unset.
             */
            public Double getServerIncrement() {
                return serverIncrement;
            }

            public void setServerIncrement(double serverIncrement) {
                this.serverIncrement = serverIncrement;
            }

            public int getMoneyChange() {
                return moneyChange;
            }

            public void setMoneyChange(int moneyChange) {
                this.moneyChange = moneyChange;
            }
        }

        /**
         * Holds one bight row; dayDate is kept as a raw long, and this class does no conversion on
         * it.
         */
        public static class BightEntity {
            private int id;
            private int serverNum;
            private long dayDate;
            private int abnormalServerNum;
            private int auditServerNum;
            /**
             * serverSum is long while auditServerSum and abnormalServerSum are int; by Java's
             * rules, adding either int sum to serverSum widens the result to long.
             */
            private long serverSum;
            private int auditServerSum;
            private int abnormalServerSum;
            private int storeId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getServerNum() {
                return serverNum;
            }

            public void setServerNum(int serverNum) {
                this.serverNum = serverNum;
            }

            public long getDayDate() {
                return dayDate;
            }

            public void setDayDate(long dayDate) {
                this.dayDate = dayDate;
            }

            public int getAbnormalServerNum() {
                return abnormalServerNum;
            }

            public void setAbnormalServerNum(int abnormalServerNum) {
                this.abnormalServerNum = abnormalServerNum;
            }

            public int getAuditServerNum() {
                return auditServerNum;
            }

            public void setAuditServerNum(int auditServerNum) {
                this.auditServerNum = auditServerNum;
            }

            public long getServerSum() {
                return serverSum;
            }

            public void setServerSum(long serverSum) {
                this.serverSum = serverSum;
            }

            public int getAuditServerSum() {
                return auditServerSum;
            }

            public void setAuditServerSum(int auditServerSum) {
                this.auditServerSum = auditServerSum;
            }

            public int getAbnormalServerSum() {
                return abnormalServerSum;
            }

            public void setAbnormalServerSum(int abnormalServerSum) {
                this.abnormalServerSum = abnormalServerSum;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }
        }
    }
}
