package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * User icon, as the server sends it (filled by Gson).
 * Used by AccountDetailActivity.
 */
public class UserIconBean {
    private String face;

    public String getFace() {
        return face;
    }
}
