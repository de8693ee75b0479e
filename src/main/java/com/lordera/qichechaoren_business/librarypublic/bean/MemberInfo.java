/*
 * Holds a merchant account's profile: account and manager phones, avatar, cooperation type, the
 * online order flag, role and password flags, and the offline receipt status with its display
 * text. Each value is read and written only through its plain getter and setter.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class MemberInfo {

	private String phone;  //总账号 商户手机号
	private String managerPhone;  //主账号 管理员手机号
	private String face;                 //头像
	private String cooperationType;    //合作方式
	/**
	 * isOnline and userReceiptStatus are plain ints, so any number outside the listed codes is
	 * stored as given; when never set, both read as 0.
	 */
	private int isOnline;                 //是否线上接单 1是线上， 0是线下
	/**
	 * Both booleans default to false, so an account with no value set reads as lacking the role
	 * and having no trade password.
	 */
	private boolean hasTPRole;     //是否有认证员权限
	private boolean hasSetPwd;    //是否有设置交易密码
	private int userReceiptStatus;// 商家在纸质上记账线下收款商户状态(0.初始状态 1.已开通(自助开通) 2.不需要开通  3.无权开通) 4,已开通(总后台开通)
	private String userReceiptStatusText;// 账号状态文字描述，只作展示 除了初始状态以外其他都不显示开通此按钮

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getManagerPhone() {
		return managerPhone;
	}

	public void setManagerPhone(String managerPhone) {
		this.managerPhone = managerPhone;
	}

	public int getUserReceiptStatus() {
		return userReceiptStatus;
	}

	public void setUserReceiptStatus(int userReceiptStatus) {
		this.userReceiptStatus = userReceiptStatus;
	}

	public String getUserReceiptStatusText() {
		return userReceiptStatusText;
	}

	public void setUserReceiptStatusText(String userReceiptStatusText) {
		this.userReceiptStatusText = userReceiptStatusText;
	}

	public String getCooperationType() {
		return cooperationType;
	}

	public void setCooperationType(String cooperationType) {
		this.cooperationType = cooperationType;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public boolean isHasTPRole() {
		return hasTPRole;
	}

	public void setHasTPRole(boolean hasTPRole) {
		this.hasTPRole = hasTPRole;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public boolean isHasSetPwd() {
		return hasSetPwd;
	}

	public void setHasSetPwd(boolean hasSetPwd) {
		this.hasSetPwd = hasSetPwd;
	}
}
