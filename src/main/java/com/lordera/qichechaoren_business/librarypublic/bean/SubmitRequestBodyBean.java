/*
 * Holds a checkout request: address id, buyer name and phone, coupon id, points, receipt id,
 * emsCost and the list of OrderReqListBean entries. The fields are package-private, so code in the
 * same package can read them without accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Description : 结算
 */
public class SubmitRequestBodyBean {
	long addressId;
	String buyerName;
	String buyerPhone;
	int couponId;
	int pointNum;
	int receiptId;
	/**
	 * Stored as double, while the ids around it are int or long.
	 */
	double emsCost;
	/**
	 * Accessed through getGoodsOrderReqListBean and setGoodsOrderReqListBean, whose names differ
	 * from this field's name.
	 */
	List<OrderReqListBean> goodsOrderReqList;

	public int getCouponId() {
		return couponId;
	}

	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}

	public int getPointNum() {
		return pointNum;
	}

	public void setPointNum(int pointNum) {
		this.pointNum = pointNum;
	}

	public double getEmsCost() {
		return emsCost;
	}

	public void setEmsCost(double emsCost) {
		this.emsCost = emsCost;
	}

	public int getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(int receiptId) {
		this.receiptId = receiptId;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public String getBuyerPhone() {
		return buyerPhone;
	}

	public void setBuyerPhone(String buyerPhone) {
		this.buyerPhone = buyerPhone;
	}

	public List<OrderReqListBean> getGoodsOrderReqListBean() {
		return goodsOrderReqList;
	}

	public void setGoodsOrderReqListBean(List<OrderReqListBean> goodsOrderReqList) {
		this.goodsOrderReqList = goodsOrderReqList;
	}

	public long getAddressId() {
		return addressId;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}
}
