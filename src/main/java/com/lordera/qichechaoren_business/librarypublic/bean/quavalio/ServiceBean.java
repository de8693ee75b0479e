package com.lordera.qichechaoren_business.librarypublic.bean.quavalio;

/**
 * Service, as the server sends it (filled by Gson).
 * Used by QuavaLioServiceAdapter and QuavaLioCreatePresenter.
 */
public class ServiceBean {
    private String id;
    private String name;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
