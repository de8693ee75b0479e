package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the order list of the older invoice detail must fold back to its first few
 * orders. It carries nothing.
 */
public class OrderHideEvent {
}
