package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted when a work-order detail screen goes back to the work-order list.
 */
public class ReturnToOrderListEvent {
}
