package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the purchase order lists must be reloaded (posted after a payment).
 */
public class OrderListRefreshEvent {
}
