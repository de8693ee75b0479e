/*
 * Holds the result of a permission check for a merchant: state codes, contact and remark text,
 * wholesale, reapply and warehouse flags, purchase details, ids and whether the account is a shop
 * or a factory. Most accessors return fields as stored, while getDescription, getPhone and
 * getRemark pass their field through StringUtil.nullToEmpty first.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

/**
 * 权限检查
 */
public class PermissionCheckBean {

	private int stateCode;
	
	private String phone;
	
	private String remark;
	
	private boolean wholesalePermission; //批量进货权限（批发）
	
	private boolean couldReapply;       //是否可以重新申请批发
	
	private boolean success; 
    
    private String purchaseDescription;
    
    private int purchaseStateCode;
    
    /**
     * purchaseId and businessId are longs while storeId is an int, so a store id beyond the int
     * range cannot be held here.
     */
    private long purchaseId;
    
    private int storeId;
    
    private long businessId;

	private boolean storePermission; //仓库权限

	/**
	 * Defaults to true, so an instance that never has setShop called counts as a shop; every other
	 * boolean starts false.
	 */
	private boolean isShop = true; //是否是商店，为false则为工厂


	public boolean isStorePermission() {
		return storePermission;
	}

	public void setStorePermission(boolean storePermission) {
		this.storePermission = storePermission;
	}

	public boolean isShop() {
		return isShop;
	}

	public void setShop(boolean shop) {
		isShop = shop;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public long getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(long purchaseId) {
		this.purchaseId = purchaseId;
	}

	/**
	 * Setters store the argument unchanged, so only the returned value goes through
	 * StringUtil.nullToEmpty and the field itself can still hold null.
	 */
	public String getDescription() {
		return StringUtil.nullToEmpty(description);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	private String description;

	public int getStateCode() {
		return stateCode;
	}

	public void setStateCode(int stateCode) {
		this.stateCode = stateCode;
	}

	public String getPhone(){
		return StringUtil.nullToEmpty(phone);
	}
	
	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getRemark() {
		return StringUtil.nullToEmpty(remark);
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isWholesalePermission() {
		return wholesalePermission;
	}

	public void setWholesalePermission(boolean wholesalePermission) {
		this.wholesalePermission = wholesalePermission;
	}

	public boolean isCouldReapply() {
		return couldReapply;
	}

	public void setCouldReapply(boolean couldReapply) {
		this.couldReapply = couldReapply;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getPurchaseDescription() {
		return purchaseDescription;
	}

	public void setPurchaseDescription(String purchaseDescription) {
		this.purchaseDescription = purchaseDescription;
	}

	public int getPurchaseStateCode() {
		return purchaseStateCode;
	}

	public void setPurchaseStateCode(int purchaseStateCode) {
		this.purchaseStateCode = purchaseStateCode;
	}

	public long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(long businessId) {
		this.businessId = businessId;
	}

	/**
	 * desc is a field separate from description: getDesc returns it directly without StringUtil,
	 * and setting one does not affect the other.
	 */
	private String desc;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
