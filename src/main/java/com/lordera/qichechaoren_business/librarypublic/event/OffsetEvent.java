/*
 * Carries one int offset in a public field, set at construction.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class OffsetEvent {
    public int offset;

    public OffsetEvent(int offset) {
        this.offset = offset;
    }
}
