package com.lordera.qichechaoren_business.librarypublic.bean.combo;

/**
 * Combo list title, as the server sends it (filled by Gson).
 * Used by ComboListActivity.
 */
public class ComboListTitleBean {
    private String packageId;
    private String text;

    public String getPackageId() {
        return packageId;
    }

    public String getText() {
        return text;
    }
}
