/*
 * Plain mutable holder for one withdrawal record, with a getter and setter per field and no logic
 * or checks. Values are stored exactly as set, so the strings stay null and the numbers stay zero
 * until something fills them.
 */
package com.lordera.qichechaoren_business.store.drawings.bean;

/**
 * 提现详情
 */
public class DrawingsDetailBean {
    private int status;
    /**
     * askTime and clearTime are kept as text, so their format comes from whoever sets them and
     * nothing here parses or compares them.
     */
    private String askTime;
    private String clearTime;
    private String bankName;
    private String bankNo;
    private String payee;
    /**
     * serverSum, sum and rewardSum are longs while serverNum is an int count; no setter checks
     * sign or range, and nothing here relates the sums to each other.
     */
    private long serverSum;
    private int serverNum;
    private long sum;
    private long rewardSum;
    /**
     * bankImg is held as a plain string next to the bank fields; nothing in this class loads or
     * checks it.
     */
    private String bankImg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAskTime() {
        return askTime;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public String getClearTime() {
        return clearTime;
    }

    public void setClearTime(String clearTime) {
        this.clearTime = clearTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public long getServerSum() {
        return serverSum;
    }

    public void setServerSum(long serverSum) {
        this.serverSum = serverSum;
    }

    public int getServerNum() {
        return serverNum;
    }

    public void setServerNum(int serverNum) {
        this.serverNum = serverNum;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public long getRewardSum() {
        return rewardSum;
    }

    public void setRewardSum(long rewardSum) {
        this.rewardSum = rewardSum;
    }

    public String getBankImg() {
        return bankImg;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }
}
