/*
 * Holds one invoice id string set by the constructor; with no setter, the value never changes
 * after construction.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

public class InvoiceHistoryDetailArgs  {
    private String invoiceId;

    public InvoiceHistoryDetailArgs(String invoiceId){
        this.invoiceId = invoiceId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}
