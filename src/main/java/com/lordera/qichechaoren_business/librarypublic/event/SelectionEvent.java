/*
 * Carries a selected flag and a label, which default to false and null. Both setters return this,
 * so one chained expression can build a complete event.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class SelectionEvent {
    private boolean selected;
    private String label;

    public boolean getSelected() {
        return selected;
    }

    public SelectionEvent setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public SelectionEvent setLabel(String label) {
        this.label = label;
        return this;
    }
}
