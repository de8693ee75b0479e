package com.lordera.qichechaoren_business.order.event.refund;

/**
 * EventBus message carrying a hint text for the refund application screen.
 */
public class RefundHintEvent {

    private String hint;

    public RefundHintEvent(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
