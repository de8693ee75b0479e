/*
 * Holds the prices and identifiers of a committed order, built through the nested Builder. Callers
 * chain setters on a Builder and then call build(), which hands the Builder to the constructor to
 * copy every value across. The outer class has getters but no setters, so a built bean's values
 * cannot be changed through its own methods. Any value never set on the Builder keeps the Java
 * default: 0 for the long amounts and null for the strings.
 */
package com.lordera.qichechaoren_business.order.order_sure.bean;

public class CommitBean {

	private long goodsPrice;

	private long freight;

	private long priceoff;

	private long orderPrice;

	private long reductionPrice;

	private String orderId;

	private String orderNum;

	private long ipsPattern;
	private String ipsPaymentTime;
	private String ipsSendTime;
	private long finalPaymentPrice;
	private long ipsDepositPrice;

	public long getIpsPattern() {
		return ipsPattern;
	}

	public String getIpsPaymentTime() {
		return ipsPaymentTime;
	}

	public String getIpsSendTime() {
		return ipsSendTime;
	}

	public long getFinalPaymentPrice() {
		return finalPaymentPrice;
	}

	public long getIpsDepositPrice() {
		return ipsDepositPrice;
	}

	public long getGoodsPrice() {
		return goodsPrice;
	}

	public long getFreight() {
		return freight;
	}

	public long getPriceoff() {
		return priceoff;
	}

	public long getOrderPrice() {
		return orderPrice;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public long getReductionPrice() {
		return reductionPrice;
	}

	/**
	 * Copies all twelve values in one go. Longs are copied by value and Strings by reference, so
	 * changing the Builder after build() does not alter a bean already built.
	 */
	public CommitBean(Builder builder){
		this.goodsPrice = builder.goodsPrice;
		this.freight = builder.freight;
		this.priceoff = builder.priceoff;
		this.orderPrice = builder.orderPrice;
		this.reductionPrice = builder.reductionPrice;
		this.orderId = builder.orderId;
		this.orderNum = builder.orderNum;
		this.ipsPattern = builder.ipsPattern;
		this.ipsPaymentTime = builder.ipsPaymentTime;
		this.ipsSendTime = builder.ipsSendTime;
		this.finalPaymentPrice = builder.finalPaymentPrice;
		this.ipsDepositPrice = builder.ipsDepositPrice;
	}

	/**
	 * A mutable accumulator that mirrors the bean's fields one for one. It does no validation, so
	 * nothing checks that amounts are non-negative or that orderId is set before build().
	 */
	public static class Builder {
		private long goodsPrice;

		private long freight;

		private long priceoff;

		private long orderPrice;

		private long reductionPrice;

		private String orderId;

		private String orderNum;

		private long ipsPattern;
		private String ipsPaymentTime;
		private String ipsSendTime;
		private long finalPaymentPrice;
		private long ipsDepositPrice;

		/**
		 * Each call makes a new bean from the Builder's current values, so one Builder can produce
		 * several beans, each with different values.
		 */
		public CommitBean build() {
			return new CommitBean(this);
		}

		/**
		 * Every setter stores its argument and returns this so calls can be chained. Setting the
		 * same value twice keeps the last one.
		 */
		public Builder setIpsSendTime(String ipsSendTime) {
			this.ipsSendTime = ipsSendTime;
			return this;
		}

		public Builder setIpsPattern(long ipsPattern) {
			this.ipsPattern = ipsPattern;
			return this;
		}

		public Builder setFinalPaymentPrice(long finalPaymentPrice) {
			this.finalPaymentPrice = finalPaymentPrice;
			return this;
		}

		public Builder setIpsPaymentTime(String ipsPaymentTime) {
			this.ipsPaymentTime = ipsPaymentTime;
			return this;
		}

		public Builder setIpsDepositPrice(long ipsDepositPrice) {
			this.ipsDepositPrice = ipsDepositPrice;
			return this;
		}

		public Builder setGoodsPrice(long goodsPrice) {
			this.goodsPrice = goodsPrice;
			return this;
		}

		public Builder setFreight(long freight) {
			this.freight = freight;
			return this;
		}

		public Builder setPriceoff(long priceoff) {
			this.priceoff = priceoff;
			return this;
		}

		public Builder setOrderPrice(long orderPrice) {
			this.orderPrice = orderPrice;
			return this;
		}

		public Builder setReductionPrice(long reductionPrice) {
			this.reductionPrice = reductionPrice;
			return this;
		}

		public Builder setOrderId(String orderId) {
			this.orderId = orderId;
			return this;
		}

		public Builder setOrderNum(String orderNum) {
			this.orderNum = orderNum;
			return this;
		}
	}
}
