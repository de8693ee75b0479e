package com.lordera.qichechaoren_business.message;

/**
 * Contract between the message group rows of the older message screens and the adapter that makes them.
 */
public interface MessageGroupContract {

    /**
     * Handed by the adapter to each row holder; the holder keeps it but calls nothing on it (a row
     * click is handled by the holder's own click listener).
     */
    interface Listener {
    }
}
