package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Suggest amount, as the server sends it (filled by Gson).
 * Used by ApplyTuiHuanHuoActivityV2 and ApplyTuiHuanHuoActivity.
 */
public class SuggestAmountBean {
    private long money;
    private String text;

    public long getMoney() {
        return money;
    }

    public String getText() {
        return text;
    }
}
