package com.lordera.qichechaoren_business.gudiepage.event;

/**
 * Posted (EventBus 2) when the user leaves the first-use guide with its "got it" button; the old
 * main screen then hides the guide and loads the app config.
 */
public class GuideFinishEvent {
}
