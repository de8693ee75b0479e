package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the order list of an invoice detail (InvoiceHistoryDetailActivity) must
 * show all orders instead of the first few.
 */
public class OrderListExpandEvent {
}
