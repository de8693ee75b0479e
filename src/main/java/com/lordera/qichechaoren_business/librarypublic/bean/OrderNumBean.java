/*
 * Holds order counts per category: awaiting payment, shipment and receipt, refunds, cart items and
 * three kinds of appointment, plus an invoice flag and a total. Every value is a plain field set
 * and read through its own accessor, with no logic linking them.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class OrderNumBean {

	/**
	 * 待付款 CategoryCode :0
	 */
	private int waitPay;
	
	/**
	 * 待发货 CategoryCode :1
	 */
	private int waitShipments;

	/**
	 * 待收货 CategoryCode :2
	 */
	private int waitReceive;

	/**
	 * 退款 CategoryCode :3
	 */
	private int refund;

	/**
	 * 购物车CategoryCode :4
	 */
	private int shoppingCart;

	/**
	 * 预约受理 CategoryCode :5
	 */
	private int preAcceptNum;

	/**
	 * 预约维修
	 */
	private int preServerNum;
	
	/**
	 * 预约回收
	 */
	private int preRecNum;
	
	/**
	 *  CategoryCode 8  开发票  isOpenInvoice = true  亮
	 */
	private boolean openInvoice;
	
	/**
	 * totalNum is stored as given rather than computed, so it does not change when the individual
	 * counts are set and can differ from their sum unless the caller keeps them matched.
	 */
	private int totalNum;


	/**
	 * Counts are ints that default to 0 and are not checked, so a negative value is kept as is.
	 */
	public int getPreAcceptNum() {
		return preAcceptNum;
	}

	public void setPreAcceptNum(int preAcceptNum) {
		this.preAcceptNum = preAcceptNum;
	}

	public boolean isOpenInvoice() {
		return openInvoice;
	}

	public void setOpenInvoice(boolean openInvoice) {
		this.openInvoice = openInvoice;
	}

	public int getWaitPay() {
		return waitPay;
	}

	public void setWaitPay(int waitPay) {
		this.waitPay = waitPay;
	}

	public int getWaitShipments() {
		return waitShipments;
	}

	public void setWaitShipments(int waitShipments) {
		this.waitShipments = waitShipments;
	}

	public int getWaitReceive() {
		return waitReceive;
	}

	public void setWaitReceive(int waitReceive) {
		this.waitReceive = waitReceive;
	}

	public int getRefund() {
		return refund;
	}

	public void setRefund(int refund) {
		this.refund = refund;
	}

	public int getShoppingCart() {
		return shoppingCart;
	}

	public void setShoppingCart(int shoppingCart) {
		this.shoppingCart = shoppingCart;
	}

	public int getPreRecNum() {
		return preRecNum;
	}

	public void setPreRecNum(int preRecNum) {
		this.preRecNum = preRecNum;
	}

	public int getPreServerNum() {
		return preServerNum;
	}

	public void setPreServerNum(int preServerNum) {
		this.preServerNum = preServerNum;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	

}
