/*
 * Carries settlement totals parsed from a JSON reply. Its info holds several amounts with their
 * tip strings, a FAQ text, a display flag, the amount awaiting clearing and its note. Amounts are
 * primitive doubles that default to 0.0. The flag alone is a boxed Integer, so a missing key can
 * be told apart from an explicit 0.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class SettleMoneyResponse extends BaseResponse {

    private InfoEntity info;

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        private double clearAllSum;  //服务总金额 审核通过 和 已提现
        private String clearAllSumTip;
        /**
         * Upper-case field name, so Gson fills it only from a JSON key spelled FAQ exactly.
         */
        private String FAQ;
        private double clearSuccessSum; //合格提数据提金额  已提现
        private double auditSum; //待审核  审核通过
        private String auditSumTip;
        private double abnormalSum; //异常提现金额
        private String abnormalSumTip;
        /**
         * Boxed so that Gson leaves it null when the key is absent, which lets getFlag supply its
         * own default.
         */
        private Integer flag; //是否显示,0-不显示,1-显示
        private double priceSum; //待清算金额数据
        private String notClearTip; //待清算备注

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

        public void setClearAllSum(double clearAllSum) {
            this.clearAllSum = clearAllSum;
        }

        /**
         * Takes an int and autoboxes it, so this setter can never put the field back to null.
         */
        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setClearSuccessSum(double clearSuccessSum) {
            this.clearSuccessSum = clearSuccessSum;
        }

        public void setAuditSum(double auditSum) {
            this.auditSum = auditSum;
        }

        public void setFAQ(String FAQ) {
            this.FAQ = FAQ;
        }


        public void setNotClearTip(String notClearTip) {
            this.notClearTip = notClearTip;
        }

        public void setPriceSum(double priceSum) {
            this.priceSum = priceSum;
        }

        public void setAbnormalSum(double abnormalSum) {
            this.abnormalSum = abnormalSum;
        }

        public double getClearAllSum() {
            return clearAllSum;
        }

        /**
         * Returns 1 when flag is null, so a reply without the key behaves like flag 1. For
         * example, info {} gives 1, while {"flag":0} gives 0.
         */
        public int getFlag() {
            return null == flag ? 1 : flag;
        }

        public double getClearSuccessSum() {
            return clearSuccessSum;
        }

        public double getAuditSum() {
            return auditSum;
        }

        public String getFAQ() {
            return FAQ;
        }

        public String getNotClearTip() {
            return notClearTip;
        }

        public double getPriceSum() {
            return priceSum;
        }

        public double getAbnormalSum() {
            return abnormalSum;
        }
    }
}
