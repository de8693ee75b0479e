/*
 * Holds price figures as longs: the original and real prices, logistics cost, package coupon, full
 * discount and coupon cost. It also holds an optional PreSaleROBean for pre-sale terms. No method
 * combines the figures, so any total must be computed by the caller.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

public class LanroRexPriceBean {

	long orig;
	long real;
	long logisticsCost;
	long packageCoupon;
	long fullDiscount;
	long couponCost;
	
	PreSaleROBean preSaleRO;

	public PreSaleROBean getPreSaleROBean() {
		return preSaleRO;
	}

	public void setPreSaleROBean(PreSaleROBean preSaleRO) {
		this.preSaleRO = preSaleRO;
	}

	public long getOrig() {
		return orig;
	}

	public void setOrig(long orig) {
		this.orig = orig;
	}

	public long getReal() {
		return real;
	}

	public void setReal(long real) {
		this.real = real;
	}

	public long getLogisticsCost() {
		return logisticsCost;
	}

	public void setLogisticsCost(long logisticsCost) {
		this.logisticsCost = logisticsCost;
	}

	public long getPackageCoupon() {
		return packageCoupon;
	}

	public void setPackageCoupon(long packageCoupon) {
		this.packageCoupon = packageCoupon;
	}

	public long getFullDiscount() {
		return fullDiscount;
	}

	public void setFullDiscount(long fullDiscount) {
		this.fullDiscount = fullDiscount;
	}

	/**
	 * getCoupon and setCoupon read and write couponCost, so the accessor name differs from the
	 * field name.
	 */
	public long getCoupon() {
		return couponCost;
	}

	public void setCoupon(long couponCost) {
		this.couponCost = couponCost;
	}
	
}
