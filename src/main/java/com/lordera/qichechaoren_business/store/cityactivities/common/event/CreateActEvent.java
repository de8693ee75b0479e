/*
 * Event object reporting whether creating an activity ended in success or failure, as one enum
 * value.
 */
package com.lordera.qichechaoren_business.store.cityactivities.common.event;

public class CreateActEvent {
    private EventType eventType;

    public CreateActEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public enum  EventType{
        success, failure
    }
}
