package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted when a work order has been paid on the receive-money screen.
 */
public class OrderPaySuccessEvent {
}
