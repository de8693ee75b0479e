package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted after workers have been dispatched to a work order.
 */
public class WorkOrderDispatchedEvent {
}
