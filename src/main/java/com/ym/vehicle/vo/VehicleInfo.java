/*
 * Holds a vehicle's feature bytes and its recognition state, exposed through plain getters and
 * setters.
 */
package com.ym.vehicle.vo;

public class VehicleInfo {
	/**
	 * 特征值信息
	 */
	private byte[] charInfo;
	/**
	 * 车辆识别状态
	 */
	private int recognState;

	public byte[] getCharInfo() {
		return this.charInfo;
	}

	public void setCharInfo(byte[] charInfo) {
		// The array reference is stored as given, so later changes made by the caller show through
		// getCharInfo.
		this.charInfo = charInfo;
	}

	public int getYMRecognState() {
		return recognState;
	}

	public void setRecognState(int recognState) {
		this.recognState = recognState;
	}
}
