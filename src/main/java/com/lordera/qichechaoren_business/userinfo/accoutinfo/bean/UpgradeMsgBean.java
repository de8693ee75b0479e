/*
 * Holds an upgrade notice as plain get/set properties (prompt text, an integer upgrade level, the
 * apk address and a store id), with no validation and with Java's null and zero as defaults.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.bean;

public class UpgradeMsgBean {

	private String prompt; //升级提示
	private int upgradeLevel;
	private String appUrl;  // 升级的apk地址
	private String storeid;

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt( String prompt ) {
		this.prompt = prompt;
	}

	public int getUpgradeLevel() {
		return upgradeLevel;
	}

	public void setUpgradeLevel( int upgradeLevel ) {
		this.upgradeLevel = upgradeLevel;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl( String appUrl ) {
		this.appUrl = appUrl;
	}

	public String getStoreid() {
		return storeid;
	}

	public void setStoreid(String storeid) {
		this.storeid = storeid;
	}
}
