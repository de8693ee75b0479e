/*
 * Holds one quick work order's data and moves it between Android components through the Parcelable
 * protocol. The data covers customer, car, staff, time strings, long-valued amounts and three
 * nested lists. writeToParcel flattens every field into a Parcel in a fixed sequence. The
 * protected Parcel constructor reads them back in exactly that sequence, and CREATOR hands that
 * constructor to the framework. Two getters build display labels from numeric codes instead of
 * returning their stored name fields. The other accessors read and write fields directly, and the
 * list getters hand out the live list rather than a copy.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * Any field that must survive a Parcel round trip has to appear in both writeToParcel and the
 * Parcel constructor, at the same position and with the same read/write type. A field added to
 * only one side shifts every later read onto the wrong bytes.
 */
public class QuickOrderBean implements Parcelable {
    private long      id;
    private int       status;
    private String    statusName;
    private int       source;
    private int       channel;
    private int       type;
    private String    sourceName;
    private String    plateNumber;
    private int       carLevel;
    private String    carLevelName;
    private String    carName;
    private String    owner;
    private String    ownerPhone;
    /**
     * Starts at -1, which matches neither code checked in getGenderName (0 or 1). A freshly built
     * bean therefore falls back to the stored genderName, which is null until set.
     */
    private int       gender                   = -1;
    private String    genderName;
    private String    adviserName;
    private String    workerName;
    private String        workerId;
    /**
     * Starts as an empty list, so a default-constructed bean can be iterated or appended to
     * without a null check. setOrderServerList, or reading from a Parcel where null was written,
     * can still leave it null.
     */
    private List<Server>  orderServerList      = new ArrayList<>();
    private String    remarks;
    private String    planTime;
    private String    nextKeepfitTime;
    private String    workNo;
    private int       mileage;
    private int       nextKeepfitMileage;
    private String    vcode;
    private String    oilMeterName;
    private String    cateIds;
    private String adviserId;
    private String    phone;
    private long      userId;
    private String    startTime;
    private String    dispatchTime;
    private String    chargeTime;
    private String    finishTime;
    private String    endTime;
    /**
     * Unlike the two other lists, this one starts null. It stays null until the setter or the
     * Parcel constructor assigns it, so callers of the getter must expect null.
     */
    private List<InspectionSubItemRO> inspectionSubItemROList;
    private String channelName;
    /**
     * Same empty-list default as orderServerList. The same null cases apply after the setter or
     * after unparcelling.
     */
    private List<Fittings> orderItemList      = new ArrayList<>();
    /**
     * The amount fields from here through depositDeduction are plain longs. This class does no
     * arithmetic on them, so any relation between costs, deductions and totals is kept by whoever
     * sets them.
     */
    private long serverCost;
    private long itemCost;
    private long vipAwardAmount;
    private long vipCardDeductAmount;
    private long timesCardDeductAmount;
    private long awardAmount;
    private long totalDeductAmount;
    private long couponCost;
    private long chargeAmount;
    private long saleCost;
    private long realAmount;
    private long businessCooperationDeduction;
    private long depositDeduction;
    private String safeTime;
    private String annualAuditTime;
    private String roadTime;
    private boolean canInvalid;
    private int orderEditType;
    private int carId;
    private String ecode;
    private long underwriteCompanyId;
    private String underwriteCompany;
    private long userSourceId;
    private String userSourceName;
    /**
     * Starts at -1. getCustomerTypeName only tests for 1, so -1, 0 and any other value all map to
     * the second label.
     */
    private long customerType = -1;
    /**
     * Stored, set and parcelled, but never returned: getCustomerTypeName computes its result from
     * customerType alone.
     */
    private String customerTypeName;
    private long businessCustomerId;
    private String businessCustomerName;
    private String expectedLiftTime;
    private long repairTypeId;
    private String repairTypeName;
    private String workPhotoUrl;
    private String invalidReason;
    private String username;
    private long storeOrderId;
    private int validateCarRecordNum;
    private int payStatus;
    private String orderNo;
    private String receiveCarTime;
    private int userVipCardType;
    private String customerIntention;
    /**
     * Leaves every field at its declared default: gender and customerType at -1, orderServerList
     * and orderItemList empty, inspectionSubItemROList null, and all other numbers 0 and strings
     * null.
     */
    public QuickOrderBean() {
    }
    /**
     * Returns the field itself, so a caller that edits the returned list edits this bean's list.
     * The result may be null.
     */
    public List<InspectionSubItemRO> getInspectionSubItemROList() {
        return inspectionSubItemROList;
    }

    /**
     * Stores the caller's reference as-is, so later changes to that list show through this bean
     * and are written by writeToParcel.
     */
    public void setInspectionSubItemROList(List<InspectionSubItemRO> inspectionSubItemROList) {
        this.inspectionSubItemROList = inspectionSubItemROList;
    }


    public long getTotalDeductAmount() {
        return totalDeductAmount;
    }

    public void setTotalDeductAmount(long totalDeductAmount) {
        this.totalDeductAmount = totalDeductAmount;
    }

    public long getCouponCost() {
        return couponCost;
    }

    public void setCouponCost(long couponCost) {
        this.couponCost = couponCost;
    }

    public long getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(long chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public void setSaleCost(long saleCost) {
        this.saleCost = saleCost;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }

    public long getServerCost() {
        return serverCost;
    }

    public void setServerCost(long serverCost) {
        this.serverCost = serverCost;
    }

    public long getItemCost() {
        return itemCost;
    }

    public void setItemCost(long itemCost) {
        this.itemCost = itemCost;
    }

    public long getVipCardDeductAmount() {
        return vipCardDeductAmount;
    }

    public void setVipCardDeductAmount(long vipCardDeductAmount) {
        this.vipCardDeductAmount = vipCardDeductAmount;
    }

    public long getTimesCardDeductAmount() {
        return timesCardDeductAmount;
    }

    public void setTimesCardDeductAmount(long timesCardDeductAmount) {
        this.timesCardDeductAmount = timesCardDeductAmount;
    }

    public long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Hands out the live list, so a caller's adds and removes change this order directly.
     */
    public List<Fittings> getOrderItemList() {
        return orderItemList;
    }

    /**
     * A null argument is kept. writeToParcel then writes a null list, and the unparcelled copy
     * also gets null instead of an empty list.
     */
    public void setOrderItemList(List<Fittings> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public int getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(int carLevel) {
        this.carLevel = carLevel;
    }

    /**
     * Returns the raw code. getGenderName is what turns 0 and 1 into labels.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarLevelName() {
        return carLevelName;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getGenderName() {
        // Derives the label from gender first and only then falls back to the stored name. For
        // example, gender 0 returns "女" and gender 1 returns "男" whatever genderName holds. The
        // default -1 or any other code returns genderName, possibly null.
        if(gender==0){
            return "女";
        }else if(gender==1){
            return "男";
        }
        return genderName;
    }

    /**
     * Only affects getGenderName while gender is not 0 or 1. For those two codes the stored value
     * is ignored, though it is still parcelled.
     */
    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * Returns the live list, not a copy, and it can be null after setOrderServerList(null) or
     * unparcelling a null list.
     */
    public List<Server> getOrderServerList() {
        return orderServerList;
    }

    public void setOrderServerList(List<Server> orderServerList) {
        this.orderServerList = orderServerList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getNextKeepfitTime() {
        return nextKeepfitTime;
    }

    public void setNextKeepfitTime(String nextKeepfitTime) {
        this.nextKeepfitTime = nextKeepfitTime;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getNextKeepfitMileage() {
        return nextKeepfitMileage;
    }

    public void setNextKeepfitMileage(int nextKeepfitMileage) {
        this.nextKeepfitMileage = nextKeepfitMileage;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getOilMeterName() {
        return oilMeterName;
    }

    public void setOilMeterName(String oilMeterName) {
        this.oilMeterName = oilMeterName;
    }

    public String getCateIds() {
        return cateIds;
    }

    public void setCateIds(String cateIds) {
        this.cateIds = cateIds;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public void setSafeTime(String safeTime) {
        this.safeTime = safeTime;
    }

    public String getAnnualAuditTime() {
        return annualAuditTime;
    }

    public void setAnnualAuditTime(String annualAuditTime) {
        this.annualAuditTime = annualAuditTime;
    }

    public String getRoadTime() {
        return roadTime;
    }

    public void setRoadTime(String roadTime) {
        this.roadTime = roadTime;
    }

    /**
     * Boolean getter in is-form. The value crosses a Parcel as a single byte, see writeToParcel.
     */
    public boolean isCanInvalid() {
        return canInvalid;
    }

    public void setCanInvalid(boolean canInvalid) {
        this.canInvalid = canInvalid;
    }

    public int getOrderEditType() {
        return orderEditType;
    }

    public void setOrderEditType(int orderEditType) {
        this.orderEditType = orderEditType;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public long getUnderwriteCompanyId() {
        return underwriteCompanyId;
    }

    public void setUnderwriteCompanyId(long underwriteCompanyId) {
        this.underwriteCompanyId = underwriteCompanyId;
    }

    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    public void setUnderwriteCompany(String underwriteCompany) {
        this.underwriteCompany = underwriteCompany;
    }

    public long getUserSourceId() {
        return userSourceId;
    }

    public void setUserSourceId(long userSourceId) {
        this.userSourceId = userSourceId;
    }

    public String getUserSourceName() {
        return userSourceName;
    }

    public void setUserSourceName(String userSourceName) {
        this.userSourceName = userSourceName;
    }

    /**
     * A long, unlike most other code fields here, which are int. writeToParcel and the Parcel
     * constructor use writeLong and readLong for it to match.
     */
    public long getCustomerType() {
        return customerType;
    }

    public void setCustomerType(long customerType) {
        this.customerType = customerType;
    }

    public long getBusinessCustomerId() {
        return businessCustomerId;
    }

    public void setBusinessCustomerId(long businessCustomerId) {
        this.businessCustomerId = businessCustomerId;
    }

    public String getBusinessCustomerName() {
        return businessCustomerName;
    }

    public void setBusinessCustomerName(String businessCustomerName) {
        this.businessCustomerName = businessCustomerName;
    }

    public String getExpectedLiftTime() {
        return expectedLiftTime;
    }

    public void setExpectedLiftTime(String expectedLiftTime) {
        this.expectedLiftTime = expectedLiftTime;
    }

    public long getRepairTypeId() {
        return repairTypeId;
    }

    public void setRepairTypeId(long repairTypeId) {
        this.repairTypeId = repairTypeId;
    }

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public void setRepairTypeName(String repairTypeName) {
        this.repairTypeName = repairTypeName;
    }

    public String getWorkPhotoUrl() {
        return workPhotoUrl;
    }

    public void setWorkPhotoUrl(String workPhotoUrl) {
        this.workPhotoUrl = workPhotoUrl;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCustomerTypeName() {
        // Picks one of two fixed labels from customerType alone. The value 1 returns "企业客户";
        // everything else, including the default -1, returns "个人客户". The customerTypeName field is
        // never consulted.
        if(customerType==1){
            return "企业客户";
        }else{
            return "个人客户";
        }
    }

    /**
     * Has no effect on getCustomerTypeName. The value only travels through writeToParcel and the
     * Parcel constructor.
     */
    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public long getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(long storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public int getValidateCarRecordNum() {
        return validateCarRecordNum;
    }

    public void setValidateCarRecordNum(int validateCarRecordNum) {
        this.validateCarRecordNum = validateCarRecordNum;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getBusinessCooperationDeduction() {
        return businessCooperationDeduction;
    }

    public void setBusinessCooperationDeduction(long businessCooperationDeduction) {
        this.businessCooperationDeduction = businessCooperationDeduction;
    }

    public long getDepositDeduction() {
        return depositDeduction;
    }

    public void setDepositDeduction(long depositDeduction) {
        this.depositDeduction = depositDeduction;
    }

    public String getReceiveCarTime() {
        return receiveCarTime;
    }

    public void setReceiveCarTime(String receiveCarTime) {
        this.receiveCarTime = receiveCarTime;
    }

    public int getUserVipCardType() {
        return userVipCardType;
    }

    public void setUserVipCardType(int userVipCardType) {
        this.userVipCardType = userVipCardType;
    }

    public long getVipAwardAmount() {
        return vipAwardAmount;
    }

    public void setVipAwardAmount(long vipAwardAmount) {
        this.vipAwardAmount = vipAwardAmount;
    }

    public String getCustomerIntention() {
        return customerIntention;
    }

    public void setCustomerIntention(String customerIntention) {
        this.customerIntention = customerIntention;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors, which holds because only
        // primitives, strings and typed lists are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format, and the Parcel constructor must read in this exact
        // order. It does not follow field declaration order, so reorder neither side alone.
        dest.writeLong(this.id);
		dest.writeInt(this.status);
		dest.writeString(this.statusName);
		dest.writeInt(this.source);
		dest.writeInt(this.channel);
		dest.writeInt(this.type);
		dest.writeString(this.sourceName);
		dest.writeString(this.plateNumber);
		dest.writeInt(this.carLevel);
		dest.writeString(this.carLevelName);
		dest.writeString(this.carName);
		dest.writeString(this.owner);
		dest.writeString(this.ownerPhone);
		dest.writeInt(this.gender);
		dest.writeString(this.genderName);
		dest.writeString(this.adviserName);
		dest.writeString(this.workerName);
        dest.writeString(this.workerId);
		// writeTypedList writes the list size, or -1 for a null list, then each Server through
		// that class's own writeToParcel. Server.CREATOR on the read side must therefore match
		// Server's write format.
		dest.writeTypedList(this.orderServerList);
		dest.writeString(this.remarks);
		dest.writeString(this.planTime);
		dest.writeString(this.nextKeepfitTime);
		dest.writeString(this.workNo);
		dest.writeInt(this.mileage);
		dest.writeInt(this.nextKeepfitMileage);
		dest.writeString(this.vcode);
		dest.writeString(this.oilMeterName);
		dest.writeString(this.cateIds);
		dest.writeString(this.adviserId);
		dest.writeString(this.phone);
		dest.writeLong(this.userId);
		// Written here, between userId and startTime, rather than next to orderServerList. The
		// constructor reads it at this same point.
		dest.writeTypedList(this.orderItemList);
		dest.writeString(this.startTime);
		dest.writeString(this.dispatchTime);
		dest.writeString(this.chargeTime);
		dest.writeString(this.finishTime);
		dest.writeString(this.endTime);
		dest.writeString(this.channelName);
        dest.writeLong(this.serverCost);
        dest.writeLong(this.itemCost);
        // userVipCardType is declared near the end of the class but written here, right after
        // itemCost. The constructor reads it at the same spot, and moving either line alone would
        // misalign every later field.
        dest.writeInt(this.userVipCardType);
        dest.writeLong(this.vipAwardAmount);
        dest.writeLong(this.vipCardDeductAmount);
        dest.writeLong(this.timesCardDeductAmount);
        dest.writeLong(this.awardAmount);
        dest.writeLong(this.saleCost);
        dest.writeLong(this.realAmount);
        dest.writeLong(this.chargeAmount);
        dest.writeLong(this.couponCost);
        dest.writeLong(this.totalDeductAmount);
        dest.writeLong(this.businessCooperationDeduction);
        dest.writeLong(this.depositDeduction);
		dest.writeString(this.safeTime);
		dest.writeString(this.annualAuditTime);
		dest.writeString(this.roadTime);
		// Parcel has no boolean write in the form used here, so the flag is stored as one byte: 1
		// for true, 0 for false.
		dest.writeByte(this.canInvalid ? (byte) 1 : (byte) 0);
		dest.writeInt(this.orderEditType);
		dest.writeInt(this.carId);
		dest.writeString(this.ecode);
        dest.writeLong(this.underwriteCompanyId);
		dest.writeString(this.underwriteCompany);
        dest.writeLong(this.userSourceId);
		dest.writeString(this.userSourceName);
        // Written with writeLong because customerType is a long. The following customerTypeName is
        // parcelled even though its getter never returns it.
        dest.writeLong(this.customerType);
		dest.writeString(this.customerTypeName);
        dest.writeLong(this.businessCustomerId);
		dest.writeString(this.businessCustomerName);
		dest.writeString(this.expectedLiftTime);
        dest.writeLong(this.repairTypeId);
		dest.writeString(this.repairTypeName);
		dest.writeString(this.workPhotoUrl);
		dest.writeString(this.invalidReason);
		dest.writeString(this.username);
        dest.writeLong(this.storeOrderId);
		dest.writeInt(this.validateCarRecordNum);
		dest.writeInt(this.payStatus);
		dest.writeString(this.orderNo);
		dest.writeString(this.receiveCarTime);
		dest.writeString(this.customerIntention);
        // Currently the last value written. New fields are easiest to add after this line and
        // after the matching read at the end of the constructor, so earlier positions stay
        // unchanged.
        dest.writeTypedList(this.inspectionSubItemROList);
	}

	/**
	 * Rebuilds a bean by reading values in the same sequence writeToParcel wrote them. A wrong
	 * read type, for example readInt for a value written with writeLong, consumes the wrong number
	 * of bytes and corrupts all later fields.
	 */
	protected QuickOrderBean(Parcel in) {
		this.id = in.readLong();
		this.status = in.readInt();
		this.statusName = in.readString();
		this.source = in.readInt();
		this.channel = in.readInt();
		this.type = in.readInt();
		this.sourceName = in.readString();
		this.plateNumber = in.readString();
		this.carLevel = in.readInt();
		this.carLevelName = in.readString();
		this.carName = in.readString();
		this.owner = in.readString();
		this.ownerPhone = in.readString();
		// Overwrites the -1 default with whatever was written, so an unparcelled bean keeps the
		// sender's gender code.
		this.gender = in.readInt();
		this.genderName = in.readString();
		this.adviserName = in.readString();
		this.workerName = in.readString();
		this.workerId = in.readString();
		// createTypedArrayList returns null when the writer recorded a null list (-1 size). So a
		// list that was null on the sending side comes back null, not empty.
		this.orderServerList = in.createTypedArrayList(Server.CREATOR);
		this.remarks = in.readString();
		this.planTime = in.readString();
		this.nextKeepfitTime = in.readString();
		this.workNo = in.readString();
		this.mileage = in.readInt();
		this.nextKeepfitMileage = in.readInt();
		this.vcode = in.readString();
		this.oilMeterName = in.readString();
		this.cateIds = in.readString();
		this.adviserId = in.readString();
		this.phone = in.readString();
		this.userId = in.readLong();
		// Same null-or-list rule as orderServerList, using Fittings.CREATOR to build each element.
		this.orderItemList = in.createTypedArrayList(Fittings.CREATOR);
		this.startTime = in.readString();
		this.dispatchTime = in.readString();
		this.chargeTime = in.readString();
		this.finishTime = in.readString();
		this.endTime = in.readString();
		this.channelName = in.readString();
		this.serverCost = in.readLong();
		this.itemCost = in.readLong();
		// Read here to mirror the position userVipCardType has in writeToParcel, not its
		// declaration position.
		this.userVipCardType = in.readInt();
		this.vipAwardAmount = in.readLong();
        this.vipCardDeductAmount = in.readLong();
        this.timesCardDeductAmount = in.readLong();
        this.awardAmount = in.readLong();
        this.saleCost = in.readLong();
        this.realAmount = in.readLong();
        this.chargeAmount = in.readLong();
        this.couponCost = in.readLong();
        this.totalDeductAmount = in.readLong();
        this.businessCooperationDeduction = in.readLong();
        this.depositDeduction = in.readLong();
		this.safeTime = in.readString();
		this.annualAuditTime = in.readString();
		this.roadTime = in.readString();
		// Any nonzero byte reads as true. writeToParcel only ever writes 0 or 1.
		this.canInvalid = in.readByte() != 0;
		this.orderEditType = in.readInt();
		this.carId = in.readInt();
		this.ecode = in.readString();
        this.underwriteCompanyId = in.readLong();
		this.underwriteCompany = in.readString();
        this.userSourceId = in.readLong();
		this.userSourceName = in.readString();
        // Read as a long to match writeLong; an int read here would shift every later field by
        // four bytes.
        this.customerType = in.readLong();
		this.customerTypeName = in.readString();
        this.businessCustomerId = in.readLong();
		this.businessCustomerName = in.readString();
		this.expectedLiftTime = in.readString();
        this.repairTypeId = in.readLong();
		this.repairTypeName = in.readString();
		this.workPhotoUrl = in.readString();
		this.invalidReason = in.readString();
		this.username = in.readString();
        this.storeOrderId = in.readLong();
		this.validateCarRecordNum = in.readInt();
		this.payStatus = in.readInt();
		this.orderNo = in.readString();
		this.receiveCarTime = in.readString();
		this.customerIntention = in.readString();
        // Last read, matching the final writeTypedList. This list is null when the sender's list
        // was null.
        this.inspectionSubItemROList = in.createTypedArrayList(InspectionSubItemRO.CREATOR);
	}

	/**
	 * The framework looks up this static CREATOR field by name to rebuild beans. createFromParcel
	 * delegates to the protected constructor, and newArray returns an array of nulls of the
	 * requested size.
	 */
	public static final Creator<QuickOrderBean> CREATOR = new Creator<QuickOrderBean>() {
		@Override
		public QuickOrderBean createFromParcel(Parcel source) {return new QuickOrderBean(source);}

		@Override
		public QuickOrderBean[]newArray(int size) {return new QuickOrderBean[size];}
	};
}
