/*
 * Carries one int index in a public field, set at construction.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class IndexEvent {
    public int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
