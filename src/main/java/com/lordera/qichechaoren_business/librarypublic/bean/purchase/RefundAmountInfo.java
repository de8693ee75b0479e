package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

/**
 * Refund amount info, as the server sends it (filled by Gson).
 * Used by ApplyTuiHuanHuoActivity.
 */
public class RefundAmountInfo {
    private long amount;
    private String msg;

    public long getAmount() {
        return amount;
    }

    public String getMsg() {
        return msg;
    }
}
