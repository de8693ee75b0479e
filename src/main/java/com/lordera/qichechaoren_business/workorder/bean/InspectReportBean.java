/*
 * Carries one inspection report record as plain fields, each with a getter and a setter and no
 * checks. It groups the report's own id with the store and order ids it belongs to, its validation
 * status, its type and the validating person, a photo URL, a remark, and who created or last
 * updated it and when. Unset int fields read as 0 and unset strings as null.
 */
package com.lordera.qichechaoren_business.workorder.bean;

public class InspectReportBean {

	/**
	 * Creation and update times are kept as strings; no format is parsed or enforced here.
	 */
	private String createTime;
	private int validatePersonId;
	private String remark;
	private String updateTime;
	/**
	 * Status and type are raw integer codes; this class gives them no meaning and accepts any
	 * value.
	 */
	private int validateStatus;
	private String updatePerson;
	private int id;
	private String validatePersonName;
	private String createPerson;
	private int validateType;
	private String photoUrl;
	private int storeId;
	private int orderId;

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setValidatePersonId(int validatePersonId) {
		this.validatePersonId = validatePersonId;
	}

	public int getValidatePersonId() {
		return validatePersonId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setValidateStatus(int validateStatus) {
		this.validateStatus = validateStatus;
	}

	public int getValidateStatus() {
		return validateStatus;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setValidatePersonName(String validatePersonName) {
		this.validatePersonName = validatePersonName;
	}

	public String getValidatePersonName() {
		return validatePersonName;
	}

	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public void setValidateType(int validateType) {
		this.validateType = validateType;
	}

	public int getValidateType() {
		return validateType;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getOrderId() {
		return orderId;
	}
}
