package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by HistoryOrderListFootBinder when its "show all" footer is tapped. It is an
 * OrderListExpandEvent, so InvoiceHistoryDetailActivity expands the order list.
 */
public class ExpandOrderListEvent extends OrderListExpandEvent {
}
