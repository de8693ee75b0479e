package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted when the home page reloads its messages; the purchase home then shows
 * its message icon.
 */
public class MessageReadEvent {
}
