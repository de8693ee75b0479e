/*
 * Holds withdrawal rule data as a plain bean with a getter and setter per field. Unlike the other
 * responses here, it does not extend BaseResponse, so it carries only these seven fields.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

public class WithDrawApplyRuleResponse{

    /**
     * Unset, canWithDraw is false and the long amounts are 0, so an unfilled bean reports that
     * withdrawal is not allowed; the three strings stay null.
     */
    private boolean canWithDraw;
    /**
     * Amounts are whole long values, and this class applies no scaling or checks to them.
     */
    private long defaultBalance;
    private String errorMessage;
    private String faqUrl;
    private long incomeSumAmount;
    private String ruleMessage;
    private long withdrawApplyAmount;

    public boolean isCanWithDraw() {
        return canWithDraw;
    }

    public void setCanWithDraw(boolean canWithDraw) {
        this.canWithDraw = canWithDraw;
    }

    public long getDefaultBalance() {
        return defaultBalance;
    }

    public void setDefaultBalance(long defaultBalance) {
        this.defaultBalance = defaultBalance;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public long getIncomeSumAmount() {
        return incomeSumAmount;
    }

    public void setIncomeSumAmount(long incomeSumAmount) {
        this.incomeSumAmount = incomeSumAmount;
    }

    public String getRuleMessage() {
        return ruleMessage;
    }

    public void setRuleMessage(String ruleMessage) {
        this.ruleMessage = ruleMessage;
    }

    public long getWithdrawApplyAmount() {
        return withdrawApplyAmount;
    }

    public void setWithdrawApplyAmount(long withdrawApplyAmount) {
        this.withdrawApplyAmount = withdrawApplyAmount;
    }
}
