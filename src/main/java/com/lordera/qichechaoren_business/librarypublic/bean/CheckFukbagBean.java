package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Check fukbag, as the server sends it (filled by Gson).
 * Used by FukbagDialog and PayResultActivity.
 */
public class CheckFukbagBean {
    private long money;
    private String text;

    public long getMoney() {
        return money;
    }

    public String getText() {
        return text;
    }
}
