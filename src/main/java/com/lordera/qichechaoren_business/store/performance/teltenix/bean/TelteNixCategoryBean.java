/*
 * Holds the turnover-by-category report: an overall TurnoverTotal and one CategoryItemRO per
 * category. Each item has service, item and total amounts, a car count, an average price and an
 * icon. Every figure is stored as received rather than derived. For example, serverAmount 300 and
 * itemAmount 200 do not force totalAmount to 500, and avgPrice is not recomputed from totalAmount
 * and carCount.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.bean;

import java.util.List;

public class TelteNixCategoryBean {

    private TurnoverTotal turnoverTotal;

    /**
     * null until set. An empty list and a missing list are different states, so callers should
     * handle both.
     */
    private List<CategoryItemRO> categoryItemList;

    public TurnoverTotal getTurnoverTotal() {
        return turnoverTotal;
    }

    public void setTurnoverTotal(TurnoverTotal turnoverTotal) {
        this.turnoverTotal = turnoverTotal;
    }

    public List<CategoryItemRO> getCategoryItemList() {
        return categoryItemList;
    }

    public void setCategoryItemList(List<CategoryItemRO> categoryItemList) {
        this.categoryItemList = categoryItemList;
    }

    /**
     * One row of the category report. Unset long fields read as 0 and unset strings as null.
     */
    public static class CategoryItemRO {
        private String categoryName;
        private long serverAmount;
        private long itemAmount;
        private long totalAmount;
        private long carCount;
        /**
         * A whole long, so a fractional average cannot be held here without rounding by whoever
         * produced it.
         */
        private long avgPrice;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getServerAmount() {
            return serverAmount;
        }

        public void setServerAmount(long serverAmount) {
            this.serverAmount = serverAmount;
        }

        public long getItemAmount() {
            return itemAmount;
        }

        public void setItemAmount(long itemAmount) {
            this.itemAmount = itemAmount;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getCarCount() {
            return carCount;
        }

        public void setCarCount(long carCount) {
            this.carCount = carCount;
        }

        /**
         * Returns the stored value. With carCount 0 no division happens here, so no zero case
         * needs handling.
         */
        public long getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(long avgPrice) {
            this.avgPrice = avgPrice;
        }
    }
}
