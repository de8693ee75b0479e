package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal of the older invoiceable-order list that the selection of orders changed; the
 * list recomputes the selected total. It carries nothing.
 */
public class InvoiceSelectChangedEvent {
}
