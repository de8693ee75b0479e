package com.lordera.qichechaoren_business.workorder.bean;

/**
 * A reason for voiding a work order: the text shown, whether it is checked and the text sent.
 */
public class InvalidReasonBean {
    private String name;
    private boolean selected;
    private String reason;

    public InvalidReasonBean(String name, boolean selected, String reason) {
        this.name = name;
        this.selected = selected;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
