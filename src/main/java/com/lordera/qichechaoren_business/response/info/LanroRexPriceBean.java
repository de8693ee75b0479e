package com.lordera.qichechaoren_business.response.info;

/**
 * Holder for the price figures of an order confirmation. Every field is a long that stays 0 until
 * set, and the setters store any value as given, negative included, without checking how the
 * figures relate.
 */
public class LanroRexPriceBean {
	long orig;
	long real;
	long logisticsCost;
	long packageCoupon;
	long fullDiscount;

	/**
	 * @return the orig
	 */
	public long getOrig() {
		return orig;
	}

	/**
	 * @param orig
	 *            the orig to set
	 */
	public void setOrig(long orig) {
		this.orig = orig;
	}

	/**
	 * @return the real
	 */
	public long getReal() {
		return real;
	}

	/**
	 * @param real
	 *            the real to set
	 */
	public void setReal(long real) {
		this.real = real;
	}

	/**
	 * @return the logisticsCost
	 */
	public long getLogisticsCost() {
		return logisticsCost;
	}

	/**
	 * @param logisticsCost
	 *            the logisticsCost to set
	 */
	public void setLogisticsCost(long logisticsCost) {
		this.logisticsCost = logisticsCost;
	}

	/**
	 * @return the packageCoupon
	 */
	public long getPackageCoupon() {
		return packageCoupon;
	}

	/**
	 * @param packageCoupon
	 *            the packageCoupon to set
	 */
	public void setPackageCoupon(long packageCoupon) {
		this.packageCoupon = packageCoupon;
	}

	/**
	 * @return the fullDiscount
	 */
	public long getFullDiscount() {
		return fullDiscount;
	}

	/**
	 * @param fullDiscount
	 *            the fullDiscount to set
	 */
	public void setFullDiscount(long fullDiscount) {
		this.fullDiscount = fullDiscount;
	}
}
