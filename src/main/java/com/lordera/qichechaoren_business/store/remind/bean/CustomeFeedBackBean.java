/*
 * Holds one feedback record on a remind: the store, remind and work-order codes, who gave it,
 * when, its text, its type, a question number and an attached call record. It only stores and
 * returns values, with no checks, so unset fields stay null for objects and 0 for numbers.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

public class CustomeFeedBackBean {
    /**
     * A long, so it reads 0 until set.
     */
    private long storeId;//	门店id
    /**
     * Kept as a string; no date format is enforced here.
     */
    private String feedbackTime;
    private String taskCode;//	工单反馈传工单号
    private long remindId;
    private String feedbackContent;//	反馈内容
    private String operatorUserId;//反馈人
    private String operatorUserName;//	反馈人姓名

    /**
     * Not shared with StoreFeedBackBean, which has the other fields of this bean.
     */
    private String questionNumber;//反馈单号

    /**
     * A nested record object, null unless set.
     */
    private CustomeFeedBackRecordBean callRecord;
    /**
     * A plain int that reads 0 until set; the codes it can take are not defined here.
     */
    private int feedBackType;//反馈类型

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public CustomeFeedBackRecordBean getCallRecord() {
        return callRecord;
    }

    public void setCallRecord(CustomeFeedBackRecordBean callRecord) {
        this.callRecord = callRecord;
    }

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

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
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

    public int getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }
}
