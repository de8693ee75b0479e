/*
 * Holds pre-sale terms: a pattern code and a model code, payment and shipping times as strings,
 * and deposit and final payment amounts as longs. Each accessor reads or writes one field without
 * checks.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

public class PreSaleROBean {
	
	/**
	 * ipsPattern and preSaleModel are plain long codes; no constants here give their values
	 * meaning.
	 */
	long ipsPattern;
	/**
	 * The times stay raw strings; nothing here parses them.
	 */
	String ipsPaymentTime;//预售的支付时间
	String ipsSendTime;//预售的发货时间
	long finalPaymentPrice; //最终支付价格
	long ipsDepositPrice;//预售定金数额
	long preSaleModel;//预售模式
	
	public long getIpsPattern() {
		return ipsPattern;
	}
	public void setIpsPattern(long ipsPattern) {
		this.ipsPattern = ipsPattern;
	}
	public String getIpsPaymentTime() {
		return ipsPaymentTime;
	}
	public void setIpsPaymentTime(String ipsPaymentTime) {
		this.ipsPaymentTime = ipsPaymentTime;
	}
	public String getIpsSendTime() {
		return ipsSendTime;
	}
	public void setIpsSendTime(String ipsSendTime) {
		this.ipsSendTime = ipsSendTime;
	}
	public long getFinalPaymentPrice() {
		return finalPaymentPrice;
	}
	public void setFinalPaymentPrice(long finalPaymentPrice) {
		this.finalPaymentPrice = finalPaymentPrice;
	}
	public long getIpsDepositPrice() {
		return ipsDepositPrice;
	}
	public void setIpsDepositPrice(long ipsDepositPrice) {
		this.ipsDepositPrice = ipsDepositPrice;
	}
	
	public long getPreSaleModel() {
		return preSaleModel;
	}
	
	public void setPreSaleModel(long preSaleModel) {
		this.preSaleModel = preSaleModel;
	}
	
}
