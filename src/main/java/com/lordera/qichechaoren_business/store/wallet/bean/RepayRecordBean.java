/*
 * Holds one repayment record: the repay time as text and as a stamp, year-and-month text, amount,
 * type and channel descriptions, start date and business number.
 */
package com.lordera.qichechaoren_business.store.wallet.bean;

/**
 * Repay record, as the server sends it (filled by Gson).
 * Used by RepaymentRecordAdapter and ExpectedBillAdapter.
 */
public class RepayRecordBean {
    private String repayTime;
    /**
     * repayTimeStamp and yearAndMonth have setters, so a caller can replace them after loading.
     * Nothing here keeps them consistent with repayTime.
     */
    private long repayTimeStamp;
    private String yearAndMonth;
    private long amount;
    private String repayTypeDesc;
    private String payChannelTypeDesc;
    private String startDate;
    private String bizNo;

    public String getRepayTime() {
        return repayTime;
    }

    public long getRepayTimeStamp() {
        return repayTimeStamp;
    }

    public void setRepayTimeStamp(long repayTimeStamp) {
        this.repayTimeStamp = repayTimeStamp;
    }

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public long getAmount() {
        return amount;
    }

    public String getRepayTypeDesc() {
        return repayTypeDesc;
    }

    public String getPayChannelTypeDesc() {
        return payChannelTypeDesc;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getBizNo() {
        return bizNo;
    }
}
