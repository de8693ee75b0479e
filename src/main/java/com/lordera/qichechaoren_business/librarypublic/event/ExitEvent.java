package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal asking the main screen to quit the app (posted from the login screen).
 */
public class ExitEvent {
}
