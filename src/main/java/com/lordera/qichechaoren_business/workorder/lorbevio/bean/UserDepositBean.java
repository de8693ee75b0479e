package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * User deposit, as the server sends it (filled by Gson).
 * Used by NewReceiveMoneyActivity.
 */
public class UserDepositBean {
    private Long balance;

    public Long getBalance() {
        return balance;
    }
}
