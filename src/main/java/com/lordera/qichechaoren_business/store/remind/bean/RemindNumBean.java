/*
 * Carries remind counts: the pending count, one count for each remind type (appointment, upkeep,
 * feedback and insurance) and an overall total. All fields are ints that read 0 until set.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

public class RemindNumBean {
    /**
     * Counted apart from the per-type fields below; no relation between them is enforced here.
     */
    private int pendingRemindNum;//未处理数目
    private int appointmentRemindNum;//预约提醒数目
    private int upkeepRemindNum;// 保养提醒数目
    private int feedbackRemindNum;//回访提醒数目
    private int insuranceRemindNum;// 保险提醒数目
    /**
     * Stored as given rather than computed, so it need not equal the sum of the other counts.
     */
    private int remindNum;//所有提醒

    public int getPendingRemindNum() {
        return pendingRemindNum;
    }

    public void setPendingRemindNum(int pendingRemindNum) {
        this.pendingRemindNum = pendingRemindNum;
    }

    public int getAppointmentRemindNum() {
        return appointmentRemindNum;
    }

    public void setAppointmentRemindNum(int appointmentRemindNum) {
        this.appointmentRemindNum = appointmentRemindNum;
    }

    public int getUpkeepRemindNum() {
        return upkeepRemindNum;
    }

    public void setUpkeepRemindNum(int upkeepRemindNum) {
        this.upkeepRemindNum = upkeepRemindNum;
    }

    public int getFeedbackRemindNum() {
        return feedbackRemindNum;
    }

    public void setFeedbackRemindNum(int feedbackRemindNum) {
        this.feedbackRemindNum = feedbackRemindNum;
    }

    public int getInsuranceRemindNum() {
        return insuranceRemindNum;
    }

    public void setInsuranceRemindNum(int insuranceRemindNum) {
        this.insuranceRemindNum = insuranceRemindNum;
    }

    public int getRemindNum() {
        return remindNum;
    }

    public void setRemindNum(int remindNum) {
        this.remindNum = remindNum;
    }
}
