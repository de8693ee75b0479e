package com.lordera.qichechaoren_business.librarypay.pay.bean;

/**
 * Union pay, as the server sends it (filled by Gson).
 * Used by UnionPayFactory and UnionSePayFactory.
 */
public class UnionPayBean {
    private String tn;

    public String getTn() {
        return tn;
    }
}
