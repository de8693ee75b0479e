/*
 * Holds a store feedback entry: remind id, feedback text, who gave it, store, work-order code,
 * time and type. It carries the same fields as CustomeFeedBackBean apart from the question number
 * and the call record, and it only stores and returns values, so unset fields read null or 0.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

public class StoreFeedBackBean {
    /**
     * A long that reads 0 until set.
     */
    private long remindId;
    private String feedbackContent;
    private String operatorUserId;
    private String operatorUserName;
    private long storeId;
    private String taskCode;
    /**
     * Kept as a string with no format checked here.
     */
    private String feedbackTime;
    /**
     * An int that reads 0 until set; this class gives no meaning to any value.
     */
    private int feedBackType;//反馈类型

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public long getRemindId() {
        return remindId;
    }

    public void setRemindId(long remindId) {
        this.remindId = remindId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }
}
