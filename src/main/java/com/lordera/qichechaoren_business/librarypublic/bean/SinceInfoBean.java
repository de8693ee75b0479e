/*
 * Holds self-pickup details: store name, store address, contact person, contact phone, sender name
 * and a pickup flag. It has only plain accessors. All strings stay null and the flag stays false
 * until set.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Description : 自提服务
 */
public class SinceInfoBean {
	private String sinceName;//店铺名称
	private String sinceAddress;//店铺地址
	private String sinceContacts;//自提人
	private String sinceContactPhone;//自提人电话
	private String sendName;//发送人名称
	/**
	 * The getter is isSinceStatus, following the boolean naming form.
	 */
	private boolean sinceStatus;//是否自提

	public String getSinceName() {
		return sinceName;
	}

	public void setSinceName(String sinceName) {
		this.sinceName = sinceName;
	}

	public String getSinceAddress() {
		return sinceAddress;
	}

	public void setSinceAddress(String sinceAddress) {
		this.sinceAddress = sinceAddress;
	}

	public String getSinceContacts() {
		return sinceContacts;
	}

	public void setSinceContacts(String sinceContacts) {
		this.sinceContacts = sinceContacts;
	}

	public String getSinceContactPhone() {
		return sinceContactPhone;
	}

	public void setSinceContactPhone(String sinceContactPhone) {
		this.sinceContactPhone = sinceContactPhone;
	}

	public boolean isSinceStatus() {
		return sinceStatus;
	}

	public void setSinceStatus(boolean sinceStatus) {
		this.sinceStatus = sinceStatus;
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}
}
