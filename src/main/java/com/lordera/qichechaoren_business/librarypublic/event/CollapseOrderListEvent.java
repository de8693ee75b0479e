package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by HistoryOrderListFootBinder when its "fold" footer is tapped. It is an
 * OrderListHideEvent, so InvoiceHistoryDetailActivity folds the order list.
 */
public class CollapseOrderListEvent extends OrderListHideEvent {
}
