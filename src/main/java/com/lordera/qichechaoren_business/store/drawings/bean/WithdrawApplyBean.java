package com.lordera.qichechaoren_business.store.drawings.bean;

import java.io.Serializable;

/**
 * Withdraw apply, as the server sends it (filled by Gson).
 * Used by DrawingsDetailActivity and DrawingsListMoreAdapter.
 * Serializable, so it can be passed in Intent extras.
 */
public class WithdrawApplyBean implements Serializable {
    private String bankicourl;
    private String bankname;
    private String bankno;
    private String startTime;
    private String cardowner;
    private long amount;
    private int status;
    private String endTime;

    public String getBankicourl() {
        return bankicourl;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankno() {
        return bankno;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCardowner() {
        return cardowner;
    }

    public long getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getEndTime() {
        return endTime;
    }
}
