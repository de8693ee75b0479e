package com.lordera.qichechaoren_business.librarypay.pay.bean;

/**
 * Huabei repay response, as the server sends it (filled by Gson).
 * Used by UnionPayFactory and UnionSePayFactory.
 */
public class HuabeiRepayResponseBean {
    private UnionPayBean rtnUnionPayModel;
    private WeChatPayBean rtnWechatPayModel;
    private String payData;

    public UnionPayBean getRtnUnionPayModel() {
        return rtnUnionPayModel;
    }

    public WeChatPayBean getRtnWechatPayModel() {
        return rtnWechatPayModel;
    }

    public String getPayData() {
        return payData;
    }
}
