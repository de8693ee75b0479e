/*
 * Carries one member's stored-value card as a plain data holder: an id and card number, the
 * adviser attached to it, two balance figures, a start time, and a list of recharge records held
 * in the nested VipCardRechargeRos. Accessors only read and write fields. Numbers default to 0,
 * while strings and the list default to null until set. CardHistoryModel.getUserVipCardDetailById
 * receives this type as the body of its response.
 */
package com.lordera.qichechaoren_business.store.merchantcard.bean;

import java.util.List;

public class VipCardBean {

    private String name;

    private long id;

    private long adviserId;

    private String cardNo;

    private String adviserName;

    /**
     * totalBalance and balance are separate fields with no code linking them, so setting one never
     * updates the other.
     */
    private long totalBalance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(long adviserId) {
        this.adviserId = adviserId;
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

    public long getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(long totalBalance) {
        this.totalBalance = totalBalance;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the stored list itself, or null if none was set, so edits through the result change
     * this bean's records.
     */
    public List<VipCardRechargeRos> getAppUserVipCardRechargeRos() {
        return appUserVipCardRechargeRos;
    }

    public void setAppUserVipCardRechargeRos(List<VipCardRechargeRos> appUserVipCardRechargeRos) {
        this.appUserVipCardRechargeRos = appUserVipCardRechargeRos;
    }


    private long balance;

    private String startTime;


    private List<VipCardRechargeRos> appUserVipCardRechargeRos;


    /**
     * Static nested class, so records can be created without an enclosing VipCardBean, unlike the
     * inner service type in TimesCardTempletsRo. Each entry holds an adviser name, a recharge
     * amount as a long and a date as an unparsed String.
     */
    public static class VipCardRechargeRos {

        private String adviserName;
        private long rechargeBalance;
        private String rechargeDate;

        public String getAdviserName() {
            return adviserName;
        }

        public void setAdviserName(String adviserName) {
            this.adviserName = adviserName;
        }

        public long getRechargeBalance() {
            return rechargeBalance;
        }

        public void setRechargeBalance(long rechargeBalance) {
            this.rechargeBalance = rechargeBalance;
        }

        public String getRechargeDate() {
            return rechargeDate;
        }

        public void setRechargeDate(String rechargeDate) {
            this.rechargeDate = rechargeDate;
        }
    }


}
