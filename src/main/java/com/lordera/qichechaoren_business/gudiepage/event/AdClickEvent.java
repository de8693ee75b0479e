package com.lordera.qichechaoren_business.gudiepage.event;

/**
 * Posted (EventBus 2) when the ad picture on the old home page is tapped; the old main screen then
 * shows the guide again.
 */
public class AdClickEvent {
}
