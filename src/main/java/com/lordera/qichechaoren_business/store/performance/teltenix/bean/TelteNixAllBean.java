/*
 * Holds the payload of the overall-performance report: a StoreIndex of store-wide figures and a
 * BankrollInflow that pairs a named total with a list of name/value rows. Every type here only
 * stores values through getters and setters. No value is computed from another, so the figures are
 * shown exactly as received.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.bean;

import java.util.List;

public class TelteNixAllBean {

    /**
     * storeIndex is public while bankrollInflow is private, so storeIndex can be read or replaced
     * directly as well as through its accessors.
     */
    public StoreIndex storeIndex;

    /**
     * A single object, not a list; the repeated rows are in its dataList.
     */
    private BankrollInflow bankrollInflow;

    public StoreIndex getStoreIndex() {
        return storeIndex;
    }

    public void setStoreIndex(StoreIndex storeIndex) {
        this.storeIndex = storeIndex;
    }

    public BankrollInflow getBankrollInflow() {
        return bankrollInflow;
    }

    public void setBankrollInflow(BankrollInflow bankrollInflow) {
        this.bankrollInflow = bankrollInflow;
    }

    /**
     * Every figure except grossProfitRatio is a whole long. A field never set keeps Java's default
     * 0, so here a real zero cannot be told apart from a missing value.
     */
    public static class StoreIndex {
        private long totalTurnover;
        private long serverTurnover;
        private long itemTurnover;
        private long cardCount;
        private long guestAvgPrice;
        private long productionCost;
        private long grossProfit;
        /**
         * The only fractional figure. It is stored as given, not computed from grossProfit and
         * totalTurnover, so the class does not keep the three consistent.
         */
        private double grossProfitRatio;
        private long prePayment;
        private long rebate;
        private long returnPayment;
        private long debtPayment;

        public long getTotalTurnover() {
            return totalTurnover;
        }

        public void setTotalTurnover(long totalTurnover) {
            this.totalTurnover = totalTurnover;
        }

        public long getServerTurnover() {
            return serverTurnover;
        }

        public void setServerTurnover(long serverTurnover) {
            this.serverTurnover = serverTurnover;
        }

        public long getItemTurnover() {
            return itemTurnover;
        }

        public void setItemTurnover(long itemTurnover) {
            this.itemTurnover = itemTurnover;
        }

        public long getCardCount() {
            return cardCount;
        }

        public void setCardCount(long cardCount) {
            this.cardCount = cardCount;
        }

        public long getGuestAvgPrice() {
            return guestAvgPrice;
        }

        public void setGuestAvgPrice(long guestAvgPrice) {
            this.guestAvgPrice = guestAvgPrice;
        }

        public long getProductionCost() {
            return productionCost;
        }

        public void setProductionCost(long productionCost) {
            this.productionCost = productionCost;
        }

        public long getGrossProfit() {
            return grossProfit;
        }

        public void setGrossProfit(long grossProfit) {
            this.grossProfit = grossProfit;
        }

        public double getGrossProfitRatio() {
            return grossProfitRatio;
        }

        public void setGrossProfitRatio(double grossProfitRatio) {
            this.grossProfitRatio = grossProfitRatio;
        }

        public long getPrePayment() {
            return prePayment;
        }

        public void setPrePayment(long prePayment) {
            this.prePayment = prePayment;
        }

        public long getRebate() {
            return rebate;
        }

        public void setRebate(long rebate) {
            this.rebate = rebate;
        }

        public long getReturnPayment() {
            return returnPayment;
        }

        public void setReturnPayment(long returnPayment) {
            this.returnPayment = returnPayment;
        }

        public long getDebtPayment() {
            return debtPayment;
        }

        public void setDebtPayment(long debtPayment) {
            this.debtPayment = debtPayment;
        }
    }

    /**
     * itemName, itemTotalAmount and itemIcon describe the group as a whole, and dataList holds its
     * individual rows.
     */
    public static class BankrollInflow {
        private String itemName;
        private long itemTotalAmount;
        private String itemIcon;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public long getItemTotalAmount() {
            return itemTotalAmount;
        }

        public void setItemTotalAmount(long itemTotalAmount) {
            this.itemTotalAmount = itemTotalAmount;
        }

        public String getItemIcon() {
            return itemIcon;
        }

        public void setItemIcon(String itemIcon) {
            this.itemIcon = itemIcon;
        }

        /**
         * Declared after the accessors but still an instance field. It stays null until set, so
         * code that iterates it must check for null first.
         */
        private List<ItemDataRO> dataList;

        public List<ItemDataRO> getDataList() {
            return dataList;
        }

        public void setDataList(List<ItemDataRO> dataList) {
            this.dataList = dataList;
        }

        /**
         * Each row keeps its value as text next to an int formatType. This class defines no
         * formatType values, so any number formatting is left to the code that displays the row.
         */
        public static class ItemDataRO {
            private int formatType;
            private String name;
            private String value;

            public int getFormatType() {
                return formatType;
            }

            public void setFormatType(int formatType) {
                this.formatType = formatType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the text as stored, which is null for a row whose value was never set.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}
