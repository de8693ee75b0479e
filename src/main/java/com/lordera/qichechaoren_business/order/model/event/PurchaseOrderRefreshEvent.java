package com.lordera.qichechaoren_business.order.model.event;

/**
 * EventBus signal that the purchase order list must reload from its first page.
 */
public class PurchaseOrderRefreshEvent {
}
