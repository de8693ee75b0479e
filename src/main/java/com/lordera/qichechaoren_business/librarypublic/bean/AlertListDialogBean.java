package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * One row of an AlertListDialog: a label and its value.
 */
public class AlertListDialogBean {
    private String key;
    private String value;

    public AlertListDialogBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
