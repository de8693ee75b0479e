/*
 * Carries presale details: deposit and final amounts, a presale type, two stage texts, a delivery
 * note and a final-payment time, each read and written through plain accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

/**
 * 类描述：预售信息bean
 */
public class PreSaleBean {
    /**
     * Both amounts are long integers; no unit or scale is applied in this class.
     */
    private long depositAmount;
    private long finalAmount;
    /**
     * An unset type reads as 0, the int default.
     */
    private int  preSaleType;
    /**
     * Text fields start empty rather than null, so a fresh bean can be displayed without null
     * checks, unless a setter later passes null.
     */
    private String  stage1Str = "";
    private String  stage2Str = "";
    private String  deliveryExplain = "";
    private String finalPaymentTime = "";

    public String getStage2Str() {
        return stage2Str;
    }

    public void setStage2Str(String stage2Str) {
        this.stage2Str = stage2Str;
    }

    public String getDeliveryExplain() {
        return deliveryExplain;
    }

    public void setDeliveryExplain(String deliveryExplain) {
        this.deliveryExplain = deliveryExplain;
    }

    public String getStage1Str() {
        return stage1Str;
    }

    public void setStage1Str(String stage1Str) {
        this.stage1Str = stage1Str;
    }

    public String getFinalPaymentTime() {
        return finalPaymentTime;
    }

    public void setFinalPaymentTime(String finalPaymentTime) {
        this.finalPaymentTime = finalPaymentTime;
    }

    public long getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(long depositAmount) {
        this.depositAmount = depositAmount;
    }

    public long getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(long finalAmount) {
        this.finalAmount = finalAmount;
    }

    public int getPreSaleType() {
        return preSaleType;
    }

    public void setPreSaleType(int preSaleType) {
        this.preSaleType = preSaleType;
    }
}
