/*
 * Carries one InfoEntity of settlement figures as info on top of BaseResponse. The entity pairs
 * long amounts with tip strings and adds faq and notClearTip texts, a flag with a fallback value
 * and a list of AdInfo banner entries. Every accessor is a plain read or write except getFlag,
 * which supplies a default when no flag was given.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.response.info.AdInfo;

import java.util.List;

public class SettleMoneyResponse extends BaseResponse{

    private InfoEntity info;

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    /**
     * Static nested, so it needs no enclosing SettleMoneyResponse instance to be created.
     */
    public static class InfoEntity {
        private long clearSuccessSum;
        private String faq;
        private long auditSum;
        private String notClearTip;
        /**
         * All amounts are long and nothing here scales them; an unset amount reads as 0, which a
         * caller cannot tell apart from a real zero.
         */
        private long priceSum;
        private long abnormalSum;
        private long clearAllSum;
        /**
         * The tip strings are not linked to or checked against the long amounts anywhere in this
         * class, and each is null when not set.
         */
        private String clearAllSumTip;
        private String auditSumTip;
        private String abnormalSumTip;
        /**
         * Boxed Integer, so a missing flag stays null and getFlag can tell it apart from a value
         * that was set.
         */
        private Integer flag;

        public String getClearAllSumTip() {
            return clearAllSumTip;
        }

        public void setClearAllSumTip(String clearAllSumTip) {
            this.clearAllSumTip = clearAllSumTip;
        }

        public String getAuditSumTip() {
            return auditSumTip;
        }

        public void setAuditSumTip(String auditSumTip) {
            this.auditSumTip = auditSumTip;
        }

        public String getAbnormalSumTip() {
            return abnormalSumTip;
        }

        public void setAbnormalSumTip(String abnormalSumTip) {
            this.abnormalSumTip = abnormalSumTip;
        }

        public long getClearAllSum() {
            return clearAllSum;
        }

        public void setClearAllSum(long clearAllSum) {
            this.clearAllSum = clearAllSum;
        }

        /**
         * Unboxes flag with a fallback: null yields 1, so an entity whose flag was never set reads
         * as 1, while after setFlag(0) it reads 0.
         */
        public int getFlag() {
            return flag == null ? 1 : flag;
        }

        /**
         * Takes a primitive int, so this setter cannot put flag back to null; once it is called,
         * the fallback in getFlag no longer applies.
         */
        public void setFlag(int flag) {
            this.flag = flag;
        }

        public long getClearSuccessSum() {
            return clearSuccessSum;
        }

        public void setClearSuccessSum(long clearSuccessSum) {
            this.clearSuccessSum = clearSuccessSum;
        }

        public long getAuditSum() {
            return auditSum;
        }

        public void setAuditSum(long auditSum) {
            this.auditSum = auditSum;
        }

        public String getFaq() {
            return faq;
        }

        public void setFaq(String faq) {
            this.faq = faq;
        }

        public String getNotClearTip() {
            return notClearTip;
        }

        public void setNotClearTip(String notClearTip) {
            this.notClearTip = notClearTip;
        }

        public long getPriceSum() {
            return priceSum;
        }

        public void setPriceSum(long priceSum) {
            this.priceSum = priceSum;
        }

        public long getAbnormalSum() {
            return abnormalSum;
        }

        public void setAbnormalSum(long abnormalSum) {
            this.abnormalSum = abnormalSum;
        }

        /**
         * The banner ads of the settlement screen; null when the answer has none.
         */
        private List<AdInfo.CommonListEntity> adList;

        public List<AdInfo.CommonListEntity> getAdList() {
            return adList;
        }

        public void setAdList(List<AdInfo.CommonListEntity> adList) {
            this.adList = adList;
        }
    }
}
