package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the selection of invoiceable orders changed; the list screens recompute
 * the selected total and the select-all box.
 */
public class InvoiceSelectEvent {
}
