/*
 * Holds six order counts, one for each order state in the field comments, plus a total. Each is an
 * int that starts at 0 until it is set.
 */
package com.lordera.qichechaoren_business.store.home.bean;

public class StoreNumBean {
    /**
     * 总订单数
     */
    private int totalNum;
    /**
     * 待接单数
     */
    private int preRecNum;
    /**
     * 待服务数
     */
    private int preServerNum;
    /**
     * 待收款数
     */
    private int workUnreceiptOrederNum;
    /**
     * 待评论数
     */
    private int workUnevaluationOrederNum;
    /**
     * 待处理数
     */
    private int preAcceptNum;




    /**
     * totalNum is stored as given, not computed, so nothing makes it equal the sum of the five
     * state counts; a bean whose setters never ran reports 0 everywhere.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getPreRecNum() {
        return preRecNum;
    }

    public void setPreRecNum(int preRecNum) {
        this.preRecNum = preRecNum;
    }

    public int getPreServerNum() {
        return preServerNum;
    }

    public void setPreServerNum(int preServerNum) {
        this.preServerNum = preServerNum;
    }

    public int getWorkUnreceiptOrederNum() {
        return workUnreceiptOrederNum;
    }

    public void setWorkUnreceiptOrederNum(int workUnreceiptOrederNum) {
        this.workUnreceiptOrederNum = workUnreceiptOrederNum;
    }

    public int getWorkUnevaluationOrederNum() {
        return workUnevaluationOrederNum;
    }

    public void setWorkUnevaluationOrederNum(int workUnevaluationOrederNum) {
        this.workUnevaluationOrederNum = workUnevaluationOrederNum;
    }

    public int getPreAcceptNum() {
        return preAcceptNum;
    }

    public void setPreAcceptNum(int preAcceptNum) {
        this.preAcceptNum = preAcceptNum;
    }
}
