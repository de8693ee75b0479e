/*
 * Holds one member card's name, number, start time, adviser, balance and total balance, plus two
 * history lists for recharges and work use records. Everything is read-only through getters.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

import java.util.List;

/**
 * App user vip card detail, as the server sends it (filled by Gson).
 * Used by MemberCardDetailActivity and CardHistoryActivity2.
 */
public class AppUserVipCardDetailBean {
    private String name;
    private String cardNo;
    private String startTime;
    private String adviserName;
    /**
     * balance and totalBalance are whole longs; no unit or scaling is applied here.
     */
    private long balance;
    private long totalBalance;
    /**
     * Either history list is null, not just empty, when it is missing from the input.
     */
    private List<AppUserVipCardRechargeBean> appUserVipCardRechargeRos;
    private List<AppWorkUseRecordBean> appWorkUseRecordRo;

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public long getBalance() {
        return balance;
    }

    public long getTotalBalance() {
        return totalBalance;
    }

    public List<AppUserVipCardRechargeBean> getAppUserVipCardRechargeRos() {
        return appUserVipCardRechargeRos;
    }

    public List<AppWorkUseRecordBean> getAppWorkUseRecordRo() {
        return appWorkUseRecordRo;
    }
}
