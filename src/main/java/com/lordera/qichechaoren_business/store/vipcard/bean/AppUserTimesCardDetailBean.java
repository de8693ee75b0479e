/*
 * Carries a times card's detail: card number and name, the adviser and department, the original
 * price, the validity and start strings, the total remaining count, and three nested lists. The
 * nested lists hold item groups, per-service entries and usage records. The per-service entries
 * feed the rows of TimesServerAdapter, and the usage records are the AppWorkUseRecordBean rows
 * shown by UseAdapter. Accessors only store and return values, with no validation. Each list
 * getter returns the bean's own list instance.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

import java.util.ArrayList;
import java.util.List;

public class AppUserTimesCardDetailBean {
	private int creator;
	private String deptName;
	private String employCarNumber;
	private long origPrice;
	private int totalLeftTimes	;
	private long adviserId	;
	private long id	;
	private String cardNo	;
	private String startTime	;
	private int limitCar	;
	private String adviserName	;
	private String validTime	;
	/**
	 * This is the card-level counterpart of the per-service timesType. Only the per-service value
	 * is read by the adapters here.
	 */
	private int timesType	;
	private String name	;
	/**
	 * The three lists start as empty ArrayLists, so getters return a non-null list unless a setter
	 * or deserializer assigns null.
	 */
	private List<AppUserTimesCardItemROBean> appUserTimesCardItemROS = new ArrayList<>();
	private List<AppUserTimesCardServerROSBean> appUserTimesCardServerROS = new ArrayList<>();
	private List<AppWorkUseRecordBean> appWorkUseRecordRo = new ArrayList<>();

	public int getCreator() {
		return creator;
	}

	public void setCreator(int creator) {
		this.creator = creator;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getEmployCarNumber() {
		return employCarNumber;
	}

	public void setEmployCarNumber(String employCarNumber) {
		this.employCarNumber = employCarNumber;
	}

	public long getOrigPrice() {
		return origPrice;
	}

	public void setOrigPrice(long origPrice) {
		this.origPrice = origPrice;
	}

	public int getTotalLeftTimes() {
		return totalLeftTimes;
	}

	public void setTotalLeftTimes(int totalLeftTimes) {
		this.totalLeftTimes = totalLeftTimes;
	}

	public long getAdviserId() {
		return adviserId;
	}

	public void setAdviserId(long adviserId) {
		this.adviserId = adviserId;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public int getLimitCar() {
		return limitCar;
	}

	public void setLimitCar(int limitCar) {
		this.limitCar = limitCar;
	}

	public String getAdviserName() {
		return adviserName;
	}

	public void setAdviserName(String adviserName) {
		this.adviserName = adviserName;
	}

	public String getValidTime() {
		return validTime;
	}

	public void setValidTime(String validTime) {
		this.validTime = validTime;
	}

	public int getTimesType() {
		return timesType;
	}

	public void setTimesType(int timesType) {
		this.timesType = timesType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the live list, so changes made by callers alter this bean.
	 */
	public List<AppUserTimesCardItemROBean> getAppUserTimesCardItemROS() {
		return appUserTimesCardItemROS;
	}

	/**
	 * Accepts null, replacing the empty default list.
	 */
	public void setAppUserTimesCardItemROS(List<AppUserTimesCardItemROBean> appUserTimesCardItemROS) {
		this.appUserTimesCardItemROS = appUserTimesCardItemROS;
	}

	/**
	 * Supplies the entries that TimesServerAdapter binds one per row.
	 */
	public List<AppUserTimesCardServerROSBean> getAppUserTimesCardServerROS() {
		return appUserTimesCardServerROS;
	}

	public void setAppUserTimesCardServerROS(List<AppUserTimesCardServerROSBean> appUserTimesCardServerROS) {
		this.appUserTimesCardServerROS = appUserTimesCardServerROS;
	}

	/**
	 * Holds the same record type that UseAdapter lists.
	 */
	public List<AppWorkUseRecordBean> getAppWorkUseRecordRo() {
		return appWorkUseRecordRo;
	}

	public void setAppWorkUseRecordRo(List<AppWorkUseRecordBean> appWorkUseRecordRo) {
		this.appWorkUseRecordRo = appWorkUseRecordRo;
	}

	/**
	 * Holds one service on the card. When timesType is 1, TimesServerAdapter shows the unlimited
	 * label and ignores leftTimes; a null or empty restrictedInfo hides the restriction label.
	 */
	public static class AppUserTimesCardServerROSBean {
		private long id;
		private int leftTimes;
		private int timesType;
		private String storeServerName;
		private String restrictedInfo;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public int getLeftTimes() {
			return leftTimes;
		}

		public void setLeftTimes(int leftTimes) {
			this.leftTimes = leftTimes;
		}

		public int getTimesType() {
			return timesType;
		}

		public void setTimesType(int timesType) {
			this.timesType = timesType;
		}

		public String getStoreServerName() {
			return storeServerName;
		}

		public void setStoreServerName(String storeServerName) {
			this.storeServerName = storeServerName;
		}

		public String getRestrictedInfo() {
			return restrictedInfo;
		}

		public void setRestrictedInfo(String restrictedInfo) {
			this.restrictedInfo = restrictedInfo;
		}
	}

	/**
	 * Holds one item group on the card. It keeps its names in two forms, a list in itemNames and a
	 * single string in groupNames, plus its own remaining count and restriction text.
	 */
	public static class AppUserTimesCardItemROBean {
		private List<String> itemNames = new ArrayList<>();
		private int leftTimes;
		private String restrictedInfo;
		private String groupNames;
		private long id;

		public int getLeftTimes() {
			return leftTimes;
		}

		public void setLeftTimes(int leftTimes) {
			this.leftTimes = leftTimes;
		}

		public String getRestrictedInfo() {
			return restrictedInfo;
		}

		public void setRestrictedInfo(String restrictedInfo) {
			this.restrictedInfo = restrictedInfo;
		}

		public String getGroupNames() {
			return groupNames;
		}

		public void setGroupNames(String groupNames) {
			this.groupNames = groupNames;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		/**
		 * Returns the live list, which defaults to empty rather than null.
		 */
		public List<String> getItemNames() {
			return itemNames;
		}

		public void setItemNames(List<String> itemNames) {
			this.itemNames = itemNames;
		}
	}

}
