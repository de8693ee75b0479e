/*
 * Pairs the results of two payment channels: the Alipay result as a raw string and the WeChat
 * result as a WechatPayBean; either is null until set.
 */
package com.lordera.qichechaoren_business.workorder.bean;

public class ReceiveMoneyObjectBean {

	private String alipayResult;
	private WechatPayBean weChatPayResult;

	public void setAlipayResult(String alipayResult) {
		this.alipayResult = alipayResult;
	}

	public String getAlipayResult() {
		return alipayResult;
	}

	public void setWeChatPayResult(WechatPayBean weChatPayResult) {
		this.weChatPayResult = weChatPayResult;
	}

	public WechatPayBean getWeChatPayResult() {
		return weChatPayResult;
	}
}
