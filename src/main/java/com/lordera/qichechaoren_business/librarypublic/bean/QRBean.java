/*
 * Holds a QR code url and a user id with plain accessors whose names capitalize the Q of the
 * qRCodeUrl field.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class QRBean {
	private String qRCodeUrl; // 二维码地址
	private int userId;

	public String getQRCodeUrl() {
		return qRCodeUrl;
	}

	public void setQRCodeUrl(String qRCodeUrl) {
		this.qRCodeUrl = qRCodeUrl;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}


}
