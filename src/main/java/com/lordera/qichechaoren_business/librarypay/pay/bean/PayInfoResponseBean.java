/*
 * Wraps the order response's single string field and parses it on demand with Gson, into a
 * WeChatPayBean or a UnionPayBean.
 */
package com.lordera.qichechaoren_business.librarypay.pay.bean;

import com.google.gson.Gson;

/**
*
* 支付下单信息信息
*/
public class PayInfoResponseBean {

    private String rtnAlipayModel;

    public String getRtnAlipayModel() {
        return rtnAlipayModel;
    }

    public void setRtnAlipayModel(String rtnAlipayModel) {
        this.rtnAlipayModel = rtnAlipayModel;
    }

    public WeChatPayBean getRtnWechatPayModel() {
        WeChatPayBean bean;
        try {
            Gson gson = new Gson();
            // Each call parses the string again. If Gson throws, an empty bean is returned; a null
            // string makes Gson return null instead.
            bean = gson.fromJson(rtnAlipayModel, WeChatPayBean.class);
        } catch (Exception e) {
            bean = new WeChatPayBean();
        }
        return bean;
    }

    public UnionPayBean getRtnUnionPayModel() {
        UnionPayBean bean;
        try {
            Gson gson = new Gson();
            // Same fallback as the WeChat getter: malformed JSON yields an empty UnionPayBean,
            // while a null string yields null.
            bean = gson.fromJson(rtnAlipayModel, UnionPayBean.class);
        } catch (Exception e) {
            bean = new UnionPayBean();
        }
        return bean;
    }
}
