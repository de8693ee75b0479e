package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * An EventBus event: a code saying what happened and the data that goes with it.
 * Posted through EventBusUtil and received by subscribers that switch on getEventCode().
 */
public class Event<T> {
    private EventCode eventCode;
    private T data;

    public Event(EventCode eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCode getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
