package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the order list of the older invoice detail must show all orders. It carries
 * nothing.
 */
public class OrderExpandEvent {
}
