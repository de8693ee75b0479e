package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * User intention, as the server sends it (filled by Gson).
 * Used by WorkOrderUserInfoActivity.
 */
public class UserIntentionRo {
    private String name;

    public String getName() {
        return name;
    }
}
