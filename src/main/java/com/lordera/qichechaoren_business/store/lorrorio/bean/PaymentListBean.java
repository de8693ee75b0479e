package com.lordera.qichechaoren_business.store.lorrorio.bean;

/**
 * Payment list, as the server sends it (filled by Gson).
 * Used by PaymentRecordListAdapter.
 */
public class PaymentListBean {
    private String createTime;
    private long payAmount;
    private String no;
    private int payStatus;

    public String getCreateTime() {
        return createTime;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getNo() {
        return no;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
