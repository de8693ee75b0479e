/*
 * Holds tip text given at construction, a list of string choices and a clicked index. data starts
 * null and clickIndex starts at 0 until set.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

public class SelectBean {
	private String textTip;
	private List<String> data;
	private int clickIndex;

	/**
	 * The only constructor, so each instance must be created with its tip text.
	 */
	public SelectBean(String textTip) {
		this.textTip = textTip;
	}

	public List<String> getData() {
		return data;
	}

	public void setData(List<String> data) {
		this.data = data;
	}

	public int getClickIndex() {
		return clickIndex;
	}

	public void setClickIndex(int clickIndex) {
		this.clickIndex = clickIndex;
	}

	public String getTextTip() {
		return textTip;
	}

	public void setTextTip(String textTip) {
		this.textTip = textTip;
	}
}
