/*
 * A mutable pair of a display text string and a value string, both null until set, with only plain
 * getters and setters.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.datepop;

public class DateInfo {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
