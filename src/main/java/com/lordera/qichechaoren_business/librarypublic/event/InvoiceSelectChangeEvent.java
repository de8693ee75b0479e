package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by InvoiceListAdapter when one order row is checked or unchecked. It is an
 * InvoiceSelectEvent, so the list screens that subscribe to that update their totals.
 */
public class InvoiceSelectChangeEvent extends InvoiceSelectEvent {
}
