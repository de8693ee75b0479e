package com.lordera.qichechaoren_business.workorder.construction_order.bean;

/**
 * Select service parent type, as the server sends it (filled by Gson).
 * Used by SelectServiceParentListAdapter and SelectServiceActivity.
 */
public class SelectServiceParentTypeBean {
    private String name;
    private boolean checked;
    private FirstCategory t;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public FirstCategory getT() {
        return t;
    }

    public void setT(FirstCategory t) {
        this.t = t;
    }
}
