/*
 * Plain holder pairing two numeric counts with their tip texts, copied in and out by getters and
 * setters without checks.
 */
package com.lordera.qichechaoren_business.store.drawings.bean;

/**
 * 获取提现时的提示信息
 */
public class SumSettleFlowResponse {

    /**
     * Counts are doubles, so a caller showing them as whole numbers must convert; unset values
     * read as 0.0.
     */
    private double abnormalNum;

    private double auditNum;

    private String abnormalTips;

    private String auditTips;

    public double getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(double abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public double getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(double auditNum) {
        this.auditNum = auditNum;
    }

    public String getAbnormalTips() {
        return abnormalTips;
    }

    public void setAbnormalTips(String abnormalTips) {
        this.abnormalTips = abnormalTips;
    }

    public String getAuditTips() {
        return auditTips;
    }

    public void setAuditTips(String auditTips) {
        this.auditTips = auditTips;
    }
}
