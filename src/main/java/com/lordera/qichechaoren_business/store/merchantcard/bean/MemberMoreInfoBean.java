package com.lordera.qichechaoren_business.store.merchantcard.bean;

/**
 * Member more info, as the server sends it (filled by Gson).
 * Used by CardManagerActivity.
 */
public class MemberMoreInfoBean {
    private String name;
    private String cardNo;
    private String startTime;
    private String adviserName;
    private long balance;
    private long totalBalance;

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
}
