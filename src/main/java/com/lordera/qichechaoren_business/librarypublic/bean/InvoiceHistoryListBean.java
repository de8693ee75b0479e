package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Invoice history list, as the server sends it (filled by Gson).
 * Used by ContentBinder.
 */
public class InvoiceHistoryListBean {
    private long invoiceCost;
    private int status;
    private String createTime;
    private int type;
    private long invoiceId;

    public long getInvoiceCost() {
        return invoiceCost;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public long getInvoiceId() {
        return invoiceId;
    }
}
