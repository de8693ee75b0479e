/*
 * Holds the full definition of a times card template. It has store and creator ids, status, name,
 * icon, remarks, prices, total uses, validity days, sold count, purchase limits and package type.
 * Two nested lists describe the contents: serviceList holds per-service entries
 * (TimesCardDetailServiceBean), and timesCardItemROs holds item groups (TimesCardItemROBean), each
 * of which lists category and item name pairs (FittingItemROListBean). All the types only store
 * values, and no method derives one field from another.
 */
package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.ArrayList;
import java.util.List;

public class TimesCardDetailBean {

    private long id;
    private long storeId;
    private int creator;
    private int status;
    private String name;
    private String iconUrl;
    private String remarks;
    private String serviceNames;
    private long totalTimes;
    private long validDay;
    private long origPrice;
    private long salePrice;
    /**
     * This is kept apart from salePrice. No code here copies or converts between the two, so each
     * must be set on its own.
     */
    private long salePriceLong;
    private String responsibilityRemarks;
    private String processRemarks;
    private long soldCount;
    private int limitCar;
    private int limitNum;
    private int showUser;
    private String sessionId;
    private long operator;
    private String storeName;
    private int packageType;
    private String createTime;

    /**
     * Both lists start empty, so the getters return non-null unless a setter is given null. That
     * lets callers iterate without a null check in the default case.
     */
    private List<TimesCardDetailServiceBean> serviceList = new ArrayList<>();
    private List<TimesCardItemROBean> timesCardItemROs = new ArrayList<>();

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum)
    {
        this.limitNum = limitNum ;
    }
    public long getSalePriceLong() {
        return salePriceLong;
    }

    public void setSalePriceLong(long salePriceLong)
    {
        this.salePriceLong = salePriceLong ;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName)
    {
        this.storeName = storeName ;
    }

    /**
     * Returns the field itself, not a copy, so changes made by a caller show up in this bean.
     */
    public List<TimesCardItemROBean> getTimesCardItemROs()
    {
        return timesCardItemROs ;
    }

    public void setTimesCardItemROs(List<TimesCardItemROBean> timesCardItemROs) {
        this.timesCardItemROs = timesCardItemROs;
    }

    public List<TimesCardDetailServiceBean> getServiceList() {
        return serviceList;
    }

    /**
     * Replaces the default empty list. Passing null here removes the non-null guarantee the
     * initializer gives.
     */
    public void setServiceList(List<TimesCardDetailServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResponsibilityRemarks() {
        return responsibilityRemarks;
    }

    public void setResponsibilityRemarks(String responsibilityRemarks) {
        this.responsibilityRemarks = responsibilityRemarks;
    }



    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }



    public String getProcessRemarks() {
        return processRemarks;
    }

    public void setProcessRemarks(String processRemarks) {
        this.processRemarks = processRemarks;
    }





    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    public String getServiceNames() {
        return serviceNames;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
    }


    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getShowUser() {
        return showUser;
    }

    public void setShowUser(int showUser) {
        this.showUser = showUser;
    }

    public int getLimitCar() {
        return limitCar;
    }

    public void setLimitCar(int limitCar) {
        this.limitCar = limitCar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }


    public long getValidDay() {
        return validDay;
    }

    public void setValidDay(long validDay) {
        this.validDay = validDay;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(long totalTimes) {
        this.totalTimes = totalTimes;
    }



    public long getOperator() {
        return operator;
    }

    public void setOperator(long operator) {
        this.operator = operator;
    }


    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }



    public long getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(long origPrice) {
        this.origPrice = origPrice;
    }


    public long getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(long soldCount) {
        this.soldCount = soldCount;
    }



    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }


    /**
     * A non-static inner class, so creating one with new needs an enclosing TimesCardDetailBean.
     * By contrast, the two nested types below are static and can be created on their own.
     */
    public class TimesCardDetailServiceBean {
        private long id;
        private long storeId;
        private String storeServerName;

        private long cardId;
        private long timesType;
        /**
         * A long here, while the same-named field on TimesCardItemROBean is an int.
         */
        private long initialTimes;
        private long operator;

        /**
         * The service price, work hours (an int) and work-hour price are stored separately.
         * Nothing in this class multiplies or sums them.
         */
        private long serverPrice;
        private int workHour;
        private long workHourPrice;
        private String sessionId;
        private String categoryName;
        /**
         * cycleTimes and restrictedInfo also appear on TimesCardItemROBean with the same types.
         * They are separate values on each type.
         */
        private int cycleTimes ;
        private String restrictedInfo ;
        public int getCycleTimes()
        {
            return cycleTimes ;
        }

        public void setCycleTimes(int cycleTimes)
        {
            this.cycleTimes = cycleTimes ;
        }
        public String getRestrictedInfo()
        {
            return restrictedInfo ;
        }

        public void setRestrictedInfo(String restrictedInfo)
        {
            this.restrictedInfo = restrictedInfo ;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
        public String getStoreServerName() {
            return storeServerName;
        }

        public void setStoreServerName(String storeServerName) {
            this.storeServerName = storeServerName;
        }
        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


        public int getWorkHour() {
            return workHour;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        public long getWorkHourPrice() {
            return workHourPrice;
        }

        public void setWorkHourPrice(long workHourPrice) {
            this.workHourPrice = workHourPrice;
        }



        public long getInitialTimes() {
            return initialTimes;
        }

        public void setInitialTimes(long initialTimes) {
            this.initialTimes = initialTimes;
        }

        public long getCardId() {
            return cardId;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }




        public long getTimesType() {
            return timesType;
        }

        public void setTimesType(long timesType) {
            this.timesType = timesType;
        }


        public long getServerPrice() {
            return serverPrice;
        }

        public void setServerPrice(long serverPrice) {
            this.serverPrice = serverPrice;
        }



        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getOperator() {
            return operator;
        }

        public void setOperator(long operator) {
            this.operator = operator;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }


    }
    /**
     * Describes one item group on the card: its name, cycle count, restriction text, initial uses
     * and the fittings it covers.
     */
    public static class TimesCardItemROBean{

        private String itemGroupName;
        private int cycleTimes;
        private String restrictedInfo;
        /**
         * An int, so it can hold less range than the long initialTimes on the service entries.
         */
        private int initialTimes ;

        public String getRestrictedInfo() {
            return restrictedInfo;
        }

        public void setRestrictedInfo(String restrictedInfo) {
            this.restrictedInfo = restrictedInfo;
        }

        public String getItemGroupName() {
            return itemGroupName;
        }

        public void setItemGroupName(String itemGroupName) {
            this.itemGroupName = itemGroupName;
        }


        public int getInitialTimes()
        {
            return initialTimes ;
        }

        public void setInitialTimes(int initialTimes) {
            this.initialTimes = initialTimes;
        }

        public int getCycleTimes() {
            return cycleTimes;
        }

        public void setCycleTimes(int cycleTimes) {
            this.cycleTimes = cycleTimes;
        }
        /**
         * itemROList is declared below its accessors and has no initializer. Unlike the outer
         * bean's lists, it is null until set.
         */
        public List<FittingItemROListBean> getItemROList() {
            return itemROList;
        }

        public void setItemROList(List<FittingItemROListBean> itemROList)
        {
            this.itemROList = itemROList;
        }

        private List<FittingItemROListBean> itemROList;
    }
    /**
     * Holds a single pair of category name and item name for an item group, with no other state.
     */
    public static class FittingItemROListBean{
        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        private String categoryName;
        private String itemName;
    }
}
