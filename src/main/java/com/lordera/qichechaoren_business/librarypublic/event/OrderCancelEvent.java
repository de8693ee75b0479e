package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted after a purchase order was cancelled from the order detail screen.
 */
public class OrderCancelEvent {
}
