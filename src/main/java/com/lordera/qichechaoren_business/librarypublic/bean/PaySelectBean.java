/*
 * Models one payment option: its selected and enabled state, icon resource, channel id, optional
 * channel token, name, tip, and a promotion flag with its text and discount.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class PaySelectBean {
	boolean mIsSelected;
	int mPicId; //图片的id
	int id; //1.支付宝;2.微信;3.银联支付
	String channelToken;//若不为0,则代表指定到小号
	String mName;
	String mTip;
	private int activity;//是否是活动, 0代表普通, 1代表活动
	private String acitvityShow;//活动提示语
	private long discountAmount;// 优惠金额
	/**
	 * Options start enabled, while the selected state starts false.
	 */
	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * setSelected and setIsSelected both write mIsSelected, so either one changes what isSelected
	 * returns.
	 */
	public void setSelected(boolean selected){
		mIsSelected = selected;
	}
	public String getChannelToken() {
		return channelToken;
	}

	public void setChannelToken(String channelToken) {
		this.channelToken = channelToken;
	}

	public boolean isSelected() {
		return mIsSelected;
	}
	public void setIsSelected(boolean isSelected) {
		mIsSelected = isSelected;
	}
	public int getPicId() {
		return mPicId;
	}
	public void setPicId(int picId) {
		mPicId = picId;
	}
	public String getName() {
		return mName;
	}
	public void setName(String name) {
		mName = name;
	}
	public String getTip() {
		return mTip;
	}
	public void setTip(String tip) {
		mTip = tip;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getActivity() {
		return activity;
	}
	public void setActivity(int activity) {
		this.activity = activity;
	}

	public String getAcitvityShow() {
		return acitvityShow;
	}

	public void setAcitvityShow(String acitvityShow) {
		this.acitvityShow = acitvityShow;
	}

	public long getDiscountAmount() {
		return discountAmount;
	}

	/**
	 * The discount is a long and is stored without any check against a price or the activity flag.
	 */
	public void setDiscountAmount(long discountAmount) {
		this.discountAmount = discountAmount;
	}
}
