package com.lordera.qichechaoren_business.librarypay.pay.bean;

/**
 * We chat pay, as the server sends it (filled by Gson).
 * Used by WeChatPayFactory.
 */
public class WeChatPayBean {
    private String prepayid;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
