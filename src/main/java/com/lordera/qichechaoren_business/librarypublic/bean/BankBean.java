package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Bank, as the server sends it (filled by Gson).
 * Used by BankListActivity.
 */
public class BankBean {
    private int id;
    private String img;
    private String name;
    private boolean other;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isOther() {
        return other;
    }
}
