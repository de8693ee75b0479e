package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that a new message arrived; the purchase home and find screens switch their message icon to the "new" state.
 */
public class NewMessageEvent {
}
