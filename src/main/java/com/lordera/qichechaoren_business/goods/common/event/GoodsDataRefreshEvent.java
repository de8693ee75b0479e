/*
 * Immutable result of a goods data refresh that pairs a message and an int code with a success or
 * failure EventType. The constructor overwrites every field default, so all three values come from
 * the caller.
 */
package com.lordera.qichechaoren_business.goods.common.event;

public class GoodsDataRefreshEvent {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = 1;


    private EventType eventType = EventType.refresh_success;
    private String message = "";
    private int code;
    public GoodsDataRefreshEvent(String message,int code,EventType eventType){
        this.message = message;
        this.code = code;
        this.eventType = eventType;
    }

    public String getMessage(){
        return message;
    }

    public int getCode() {
        return code;
    }

    public static enum EventType{
        refresh_success,refresh_failed
    }

    public EventType getEventType(){
        return this.eventType;
    }
}
