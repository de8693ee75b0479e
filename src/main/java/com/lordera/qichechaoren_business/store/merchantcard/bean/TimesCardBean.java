/*
 * Holds one times card owned by a user. It carries header fields such as card number, name, start
 * and valid times, adviser, the car number it is used on, limits, and a total of remaining uses.
 * It also carries a list of per-service entries, each with its own remaining count. The class has
 * only accessors, so no rule links the total to the per-service counts.
 */
package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.List;

public class TimesCardBean {

    private String cardNo;
    private int timesType;
    private String name;
    private String startTime;
    private String validTime;
    private long adviserId;
    private String adviserName;
    private String employCarNumber;
    /**
     * This is stored apart from the leftTimes values in the service list. Nothing here computes
     * one from the other, so whoever fills the bean must keep them consistent.
     */
    private int totalLeftTimes;
    private int limitCar;
    private int limitNum;

    /**
     * There is no default value, so this stays null until it is set. Callers must check for null
     * before iterating.
     */
    private List<TimesCardServiceBean> appUserTimesCardServerROS ;

    public String getEmployCarNumber() {
        return employCarNumber;
    }

    public void setEmployCarNumber(String employCarNumber) {
        this.employCarNumber = employCarNumber;
    }
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(long adviserId) {
        this.adviserId = adviserId;
    }


    public int getTimesType() {
        return timesType;
    }

    public void setTimesType(int timesType) {
        this.timesType = timesType;
    }


    public int getTotalLeftTimes() {
        return totalLeftTimes;
    }

    public void setTotalLeftTimes(int totalLeftTimes) {
        this.totalLeftTimes = totalLeftTimes;
    }

    public int getLimitCar() {
        return limitCar;
    }

    public void setLimitCar(int limitCar) {
        this.limitCar = limitCar;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public List<TimesCardServiceBean> getAppUserTimesCardServerROS() {
        return appUserTimesCardServerROS;
    }

    public void setAppUserTimesCardServerROS(List<TimesCardServiceBean> appUserTimesCardServerROS) {
        this.appUserTimesCardServerROS = appUserTimesCardServerROS;
    }

    /**
     * This is a non-static inner class, so creating an instance with new requires an enclosing
     * TimesCardBean. Its timesType is a long, while the card-level timesType is an int.
     */
    public class TimesCardServiceBean {
        private long id;
        /**
         * This is a long, unlike the int totalLeftTimes on the card.
         */
        private long leftTimes;
        private String storeServerName;
        private long timesType;

        public String getStoreServerName() {
            return storeServerName;
        }

        public void setStoreServerName(String storeServerName) {
            this.storeServerName = storeServerName;
        }

        public long getTimesType() {
            return timesType;
        }

        public void setTimesType(long timesType) {
            this.timesType = timesType;
        }

        public long getLeftTimes() {
            return leftTimes;
        }

        public void setLeftTimes(long leftTimes) {
            this.leftTimes = leftTimes;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
