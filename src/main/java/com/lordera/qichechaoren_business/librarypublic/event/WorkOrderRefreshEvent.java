package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that a work order changed (finished, voided, paid); lists showing it should reload.
 */
public class WorkOrderRefreshEvent {
}
