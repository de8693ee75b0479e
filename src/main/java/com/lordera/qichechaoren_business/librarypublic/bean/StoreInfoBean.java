/*
 * Holds store information: ids, name, photo path, description, an authentication flag, an amount
 * and three int status codes. A seller phone is also stored. There is no logic beyond accessors.
 * Only displayState has a nonzero default.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Description : 店铺信息
 */
public class StoreInfoBean {
	private String storeId;
	private String storeName;
	private String titlePhotoPath;
	private String storeDesc;
	private boolean authentication;//是否认证
	/**
	 * Stored as long and defaults to 0.
	 */
	private long amount;
	/**
	 * An int code rather than a boolean; the getter is getIsOnline.
	 */
	private int isOnline;//是否在线(0:离线,1:在线)
	/**
	 * Defaults to 1, not 0, so a bean whose value was never set reports state 1 rather than the
	 * normal state 0.
	 */
	private int displayState = 1;//商品库上下架状态（0：正常状态，1：初审不通过，待完善资质后提交修改/DV维护，2：初审不通过，待推广，3：下架）
	private int storeStatus;//0:下架，1:上架，2审核撤销,3待审核,4拒绝,5审核通过
	/**
	 * Read and written through getSalesManPhone and setSalesManPhone, whose names differ from the
	 * field's name.
	 */
	private String sellerPhone;

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getTitlePhotoPath() {
		return titlePhotoPath;
	}

	public void setTitlePhotoPath(String titlePhotoPath) {
		this.titlePhotoPath = titlePhotoPath;
	}

	public String getStoreDesc() {
		return storeDesc;
	}

	public void setStoreDesc(String storeDesc) {
		this.storeDesc = storeDesc;
	}

	public boolean isAuthentication() {
		return authentication;
	}

	public void setAuthentication(boolean authentication) {
		this.authentication = authentication;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public int getDisplayState() {
		return displayState;
	}

	public void setDisplayState(int displayState) {
		this.displayState = displayState;
	}

	public int getStoreStatus() {
		return storeStatus;
	}

	public void setStoreStatus(int storeStatus) {
		this.storeStatus = storeStatus;
	}

	public String getSalesManPhone() {
		return sellerPhone;
	}

	public void setSalesManPhone(String sellerPhone) {
		this.sellerPhone = sellerPhone;
	}
}
