/*
 * Holds one recharge entry: the adviser's name, the recharged balance as a long, and the date as a
 * string, with plain accessors and no checks.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

public class AppUserVipCardRechargeBean {
	private String adviserName;
	private long rechargeBalance;
	private String rechargeDate;

	public String getAdviserName() {
		return adviserName;
	}

	public void setAdviserName(String adviserName) {
		this.adviserName = adviserName;
	}

	public long getRechargeBalance() {
		return rechargeBalance;
	}

	public void setRechargeBalance(long rechargeBalance) {
		this.rechargeBalance = rechargeBalance;
	}

	public String getRechargeDate() {
		return rechargeDate;
	}

	public void setRechargeDate(String rechargeDate) {
		this.rechargeDate = rechargeDate;
	}
}
