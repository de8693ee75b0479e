/*
 * Collects the fields of an invoice request: ids of the invoice, address, receipt and user, the
 * amount, type, channel and source codes, the title, the tax number and the covered order ids. It
 * has setters and no getters and does no checks, so any field never set keeps its default of 0 or
 * null.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Invoice req, as the server sends it (filled by Gson).
 * Used by InvoiceNormalMakePresenter and InvoiceNormalMakePresenter2.
 */
public class InvoiceReqBean {
    private long invoiceId;
    private long invoiceCost;
    private long addressId;
    private int type;
    private List<String> orderIds;
    private int channel;
    private String invoiceTitle;
    private long userId;
    private int source;
    private String unitTaxnum;
    private long receiptId;

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceCost(long invoiceCost) {
        this.invoiceCost = invoiceCost;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUnitTaxnum(String unitTaxnum) {
        this.unitTaxnum = unitTaxnum;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
