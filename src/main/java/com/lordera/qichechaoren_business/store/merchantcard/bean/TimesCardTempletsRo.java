/*
 * Holds one times-card template as a plain mutable data holder. It has scalar fields for the
 * store, name, price, counts, validity and flags, plus a list of per-service entries of the inner
 * type TimesCardTempletsServiceBean. Every accessor only reads or writes its own field, with no
 * checks, defaults or derived values, so a field that was never set keeps the Java default of 0,
 * false or null. Callers fill the object through setters and read it back through getters. A
 * second, private inner class groups price parts and can only be reached from inside this class.
 */
package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.List;

public class TimesCardTempletsRo {

    /**
     * Int flag values named for limitCar. setLimitCar accepts any int and never compares against
     * these, so keeping limitCar at 0 or 1 is left to callers.
     */
    public static final  int LIMIT_CAR_TRUE = 1;
    public static final int LIMIT_CAR_FALSE = 0;

    private String sessionId;
    private String createTime;
    /**
     * Numeric fields are primitives, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0. String fields read as null until they are set.
     */
    private long operator;
    private long storeId;
    private String name;
    private long salePrice;
    private long soldCount;
    private long totalTimes;
    private long validDay;
    private String remarks;
    private int limitNum;
    private long id;
    /**
     * Primitive boolean whose accessors are isCheck() and setCheck(). By JavaBeans naming, tools
     * that derive properties from accessors see a property called check, not isCheck.
     */
    private boolean isCheck;
    private String responsibilityRemarks;  //责任备注

    private String processRemarks;  //过程备注


    public String getProcessRemarks() {
        return processRemarks;
    }

    public void setProcessRemarks(String processRemarks) {
        this.processRemarks = processRemarks;
    }


    public String getResponsibilityRemarks() {
        return responsibilityRemarks;
    }

    public void setResponsibilityRemarks(String responsibilityRemarks) {
        this.responsibilityRemarks = responsibilityRemarks;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accessors for serviceNames, whose field is declared further down. It is a single String kept
     * apart from the structured serviceList, and nothing here keeps the two in step.
     */
    public String getServiceNames() {
        return serviceNames;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
    }

    private String serviceNames;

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



    public long getValidDay() {
        return validDay;
    }

    public void setValidDay(long validDay) {
        this.validDay = validDay;
    }



    public long getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(long totalTimes) {
        this.totalTimes = totalTimes;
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

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Plain int with no range check. Unlike limitCar, this class defines no named values for it.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int showUser;

    public int getShowUser() {
        return showUser;
    }

    public void setShowUser(int showUser) {
        this.showUser = showUser;
    }


    /**
     * Named for the LIMIT_CAR_ constants. The default 0 equals LIMIT_CAR_FALSE, so an object never
     * given a value reads as not limited by car.
     */
    private int limitCar;

    public int getLimitCar() {
        return limitCar;
    }

    public void setLimitCar(int limitCar) {
        this.limitCar = limitCar;
    }


    /**
     * Null until setServiceList is called. The getter hands back this same list object, so changes
     * made through it change this template's list too.
     */
    private List<TimesCardTempletsServiceBean> serviceList;

    private int packageType;

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }


    public List<TimesCardTempletsServiceBean> getServiceList() {
        return serviceList;
    }

    /**
     * Stores the caller's list reference as it is. Passing null clears it, and later edits to the
     * caller's list show through here.
     */
    public void setServiceList(List<TimesCardTempletsServiceBean> serviceList) {
        this.serviceList = serviceList;
    }
    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * TimesCardTempletsRo. Creating one outside this class needs an outer instance, as in
     * outer.new TimesCardTempletsServiceBean().
     */
    public class TimesCardTempletsServiceBean {

        private long cardId;
        private long id;
        private long storeId;
        private long operator;
        private long initialTimes;
        private int workHour;
        private int timesType;
        private String sessionId;
        private long storeServerId;
        private long workHourPrice;
        private String categoryName;
        private String storeServerName;
        /**
         * The price is kept as a String here while workHourPrice is a long, so callers convert
         * between the two forms themselves.
         */
        private String serverPrice;

        public String getStoreServerName() {
            return storeServerName;
        }

        public void setStoreServerName(String storeServerName) {
            this.storeServerName = storeServerName;
        }

        public String getServerPrice() {
            return serverPrice;
        }

        public void setServerPrice(String serverPrice) {
            this.serverPrice = serverPrice;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getStoreServerId() {
            return storeServerId;
        }

        public void setStoreServerId(long storeServerId) {
            this.storeServerId = storeServerId;
        }

        public long getWorkHourPrice() {
            return workHourPrice;
        }

        public void setWorkHourPrice(long workHourPrice) {
            this.workHourPrice = workHourPrice;
        }

        public long getCardId() {
            return cardId;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public long getOperator() {
            return operator;
        }

        public void setOperator(long operator) {
            this.operator = operator;
        }

        public long getInitialTimes() {
            return initialTimes;
        }

        public void setInitialTimes(long initialTimes) {
            this.initialTimes = initialTimes;
        }

        public int getWorkHour() {
            return workHour;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        public int getTimesType() {
            return timesType;
        }

        public void setTimesType(int timesType) {
            this.timesType = timesType;
        }
    }


    /**
     * Private inner class that holds one price as separate int fields named cent, amount, yuan,
     * milliAmount and milli, plus two sign flags. Its setters store each value alone, so nothing
     * keeps the parts consistent with each other; whoever fills it must set them together.
     */
    private class OrigPrice {

        private int cent;
        private int amount;
        private int yuan;
        private int milliAmount;
        private int milli;
        /**
         * Both flags are stored exactly as given; neither is derived from the amount fields or
         * from each other.
         */
        private boolean negativeOrZero;
        private boolean negative;

        public int getCent() {
            return cent;
        }

        public void setCent(int cent) {
            this.cent = cent;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getYuan() {
            return yuan;
        }

        public void setYuan(int yuan) {
            this.yuan = yuan;
        }

        public int getMilliAmount() {
            return milliAmount;
        }

        public void setMilliAmount(int milliAmount) {
            this.milliAmount = milliAmount;
        }

        public int getMilli() {
            return milli;
        }

        public void setMilli(int milli) {
            this.milli = milli;
        }

        public boolean isNegativeOrZero() {
            return negativeOrZero;
        }

        public void setNegativeOrZero(boolean negativeOrZero) {
            this.negativeOrZero = negativeOrZero;
        }

        public boolean isNegative() {
            return negative;
        }

        public void setNegative(boolean negative) {
            this.negative = negative;
        }
    }

}
