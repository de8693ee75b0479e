package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the order list of an invoice detail (InvoiceHistoryDetailActivity) must
 * fold back to its first few orders.
 */
public class OrderListHideEvent {
}
