package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted after an order was paid successfully.
 */
public class PaySuccessEvent {
}
