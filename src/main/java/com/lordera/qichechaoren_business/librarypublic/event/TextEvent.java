/*
 * Carries one text string fixed at construction. The no-argument constructor leaves it null.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class TextEvent {
    private String text;

    public TextEvent() {
    }

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
