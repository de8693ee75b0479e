/*
 * Request body that assigns workers and amounts to one order: an order id, a list of part lines
 * and a list of service lines. Every amount is a Money object, unlike the raw longs in Fittings.
 * Both lists are null until their setters are called.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.Money;

import java.util.List;

public class DispatchRo {

    /**
     * Id of the order being dispatched; each nested line has its own separate id.
     */
    private long id;
    private List<AddOrderItemRo> addOrderItemList;
    private List<AddOrderServerRo> addOrderServerList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<AddOrderItemRo> getAddOrderItemList() {
        return addOrderItemList;
    }

    public void setAddOrderItemList(List<AddOrderItemRo> addOrderItemList) {
        this.addOrderItemList = addOrderItemList;
    }

    public List<AddOrderServerRo> getAddOrderServerList() {
        return addOrderServerList;
    }

    public void setAddOrderServerList(List<AddOrderServerRo> addOrderServerList) {
        this.addOrderServerList = addOrderServerList;
    }

    /**
     * One part line of the order: which item, how many were sold, its sale price, and the worker
     * credited with it together with that worker's award.
     */
    public static class AddOrderItemRo {

        private long id;
        /**
         * Kept as an int, so the quantity can only be a whole number of units.
         */
        private int saleNum;
        private long itemId;
        /**
         * Worker ids travel as strings here, while the item and line ids are longs.
         */
        private String workerId;
        private String workerName;
        private Money salePrice;
        private Money awardAmount;

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public Money getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Money salePrice) {
            this.salePrice = salePrice;
        }

        public Money getAwardAmount() {
            return awardAmount;
        }

        public void setAwardAmount(Money awardAmount) {
            this.awardAmount = awardAmount;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * One service line of the order: the store service and its code and category, the worker who
     * did it, and its prices. serverPrice, workHourPrice and workHour are stored independently;
     * nothing here derives one from the others, so the caller must keep them consistent.
     */
    public static class AddOrderServerRo {

        private long id;
        private String serverName;
        private long storeServerId;
        private String serverCode;
        private Money serverPrice;
        private Money workHourPrice;
        private Money awardAmount;
        /**
         * An int, so only whole-number values can be sent.
         */
        private int workHour;
        private String workerId;
        private String workerName;
        private String categoryName;
        private String categoryCode;

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public long getStoreServerId() {
            return storeServerId;
        }

        public void setStoreServerId(long storeServerId) {
            this.storeServerId = storeServerId;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Money getAwardAmount() {
            return awardAmount;
        }

        public void setAwardAmount(Money awardAmount) {
            this.awardAmount = awardAmount;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getServerCode() {
            return serverCode;
        }

        public void setServerCode(String serverCode) {
            this.serverCode = serverCode;
        }

        public Money getWorkHourPrice() {
            return workHourPrice;
        }

        public void setWorkHourPrice(Money workHourPrice) {
            this.workHourPrice = workHourPrice;
        }

        public int getWorkHour() {
            return workHour;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        public Money getServerPrice() {
            return serverPrice;
        }

        public void setServerPrice(Money serverPrice) {
            this.serverPrice = serverPrice;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }
    }
}
