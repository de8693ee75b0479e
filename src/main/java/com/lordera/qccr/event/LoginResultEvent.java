package com.lordera.qccr.event;

/**
 * EventBus event with the outcome of a login, as a type code; {@link LoginEventDispatcher}
 * hands the code to its one-shot callback.
 */
public class LoginResultEvent {

    private final int type;

    public LoginResultEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
