package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by InvoiceMakeActivity after an invoice application was accepted. It is an
 * InvoiceRefreshEvent, so the invoiceable-order lists reload and drop the invoiced orders.
 */
public class InvoiceAppliedEvent extends InvoiceRefreshEvent {
}
