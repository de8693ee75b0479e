package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

/**
 * A refund or return reason: its id and text.
 */
public class OrderRefundReasonResponseInfo {
    private String name;
    private int id;

    public OrderRefundReasonResponseInfo() {
    }

    public OrderRefundReasonResponseInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
