/*
 * Holds one item's string id, three true/false button flags and two integer amounts, each read and
 * written through its own getter and setter with no logic between them.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class OffBean {

	private String id;
	private boolean editButton; //为true则为可编辑状态
	/**
	 * offButton and detailsignupButton default to false like editButton; nothing here ties the
	 * three flags together, so each must be set on its own.
	 */
	private boolean offButton;
	private boolean detailsignupButton;
	private int productPrice;//报名金额
	private int productClearAmt;//结算金额

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isEditButton() {
		return editButton;
	}

	public void setEditButton(boolean editButton) {
		this.editButton = editButton;
	}

	public boolean isOffButton() {
		return offButton;
	}

	public void setOffButton(boolean offButton) {
		this.offButton = offButton;
	}

	public boolean isDetailsignupButton() {
		return detailsignupButton;
	}



	public void setDetailsignupButton(boolean detailsignupButton) {
		this.detailsignupButton = detailsignupButton;
	}

	public int getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(int productPrice) {
		this.productPrice = productPrice;
	}

	public int getProductClearAmt() {
		return productClearAmt;
	}

	public void setProductClearAmt(int productClearAmt) {
		this.productClearAmt = productClearAmt;
	}
}
