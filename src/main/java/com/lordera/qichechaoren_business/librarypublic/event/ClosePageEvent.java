package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal asking the open work-order screens (plate confirm, old receive-money screen) to close.
 */
public class ClosePageEvent {
}
