/*
 * Holds the fields of one drawings record as a plain bean with no base class, and serves as the
 * info payload of DrawingsDetailResponse. These fields are status, two times, bank details, payee
 * and amounts. Every getter returns its field as stored, so strings stay null when a key is absent
 * and numbers default to 0.
 */
package com.lordera.qichechaoren_business.response;

public class DrawingsDetail {

    /**
     * An int code whose values are set by the server; it reads 0 when the key is absent.
     */
    private int status;
    private String askTime; //申请时间
    private String clearTime;
    private String bankName;
    private String bankNo;
    private String payee;
    private double serverSum;  //合格提订单
    /**
     * Held as a double although it is a count, so a whole number such as 3 arrives as 3.0 and
     * needs a cast for integer display.
     */
    private double serverNum;  //订单数
    private double sum;        //合格提金额
    private double rewardSum;  //奖励明细
    private String bankImg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * No getter here maps null to an empty string, unlike AccountResponse.InfoEntity, so callers
     * must check the strings for null before use.
     */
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

    public double getServerSum() {
        return serverSum;
    }

    public void setServerSum(double serverSum) {
        this.serverSum = serverSum;
    }

    public double getServerNum() {
        return serverNum;
    }

    public void setServerNum(double serverNum) {
        this.serverNum = serverNum;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public double getRewardSum() {
        return rewardSum;
    }

    public void setRewardSum(double rewardSum) {
        this.rewardSum = rewardSum;
    }

    public String getBankImg() {
        return bankImg;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }
}
