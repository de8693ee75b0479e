/*
 * Holds waiting-to-pay, paid and total counts and is the body type of
 * StoreModelImpl.getWorkOrderNum. totalNum is stored separately, so nothing makes it equal
 * waitPayNum plus payedNum.
 */
package com.lordera.qichechaoren_business.store.home.bean;

public class WordOrderNumBean {

    /**
     * 待支付数
     */
    private int waitPayNum;
    /**
     * 已支付数
     */
    private int payedNum;
    /**
     * 总数
     */
    private int totalNum;

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public void setWaitPayNum(int waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public int getPayedNum() {
        return payedNum;
    }

    public void setPayedNum(int payedNum) {
        this.payedNum = payedNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
