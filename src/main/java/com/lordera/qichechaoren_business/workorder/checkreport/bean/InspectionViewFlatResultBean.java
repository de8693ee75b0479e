/*
 * Carries one vehicle condition diagnosis report: store, owner, adviser, time, memo, photo, a
 * health value, the vehicle record, three lists of result items and a list of Server entries.
 * Values are stored exactly as assigned, with no parsing or checks, and times stay as strings.
 * userCarRO is created eagerly, so getUserCarRO returns a non-null vehicle until setUserCarRO is
 * called with null. The three result lists and serverList start as null, so readers must check
 * them before iterating.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;

import java.util.List;

/**
 * @Description：<车况诊断单>
 */

public class InspectionViewFlatResultBean {
    private String storeName;//门店名称
    /**
     * A primitive long, so an unset owner id reads as 0 rather than null.
     */
    private long ownerId;
    private String memo; //车况描述
    private String photoUrl; //全车检测照片
    private String inspectionTime; //车况诊断生成时间
    private String adviserName; //服务顾问
    /**
     * Created eagerly, unlike the lists below, so callers can read or set vehicle fields without a
     * null check unless it has been replaced with null.
     */
    private UserCarROBean userCarRO = new UserCarROBean();//车辆
    private String ownerName;       //车主姓名
    private String ownerPhone;//车主电话
    /**
     * infoList, errorList and warnList all hold the same item type; which list an item belongs in
     * is decided by whoever fills this bean, not here.
     */
    private List<InspectionDoFlatResultItemBean> infoList;
    private List<InspectionDoFlatResultItemBean> errorList;
    private List<InspectionDoFlatResultItemBean> warnList;
    /**
     * A plain int with no range check here, so any value assigned, including a negative one, is
     * kept as is.
     */
    private int healthValue;//健康值
    /**
     * Null until set; entries are Server beans from the construction order package and are kept by
     * reference.
     */
    private List<Server> serverList;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public UserCarROBean getUserCarRO() {
        return userCarRO;
    }

    public void setUserCarRO(UserCarROBean userCarRO) {
        this.userCarRO = userCarRO;
    }

    public List<InspectionDoFlatResultItemBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InspectionDoFlatResultItemBean> infoList) {
        this.infoList = infoList;
    }

    public List<InspectionDoFlatResultItemBean> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<InspectionDoFlatResultItemBean> errorList) {
        this.errorList = errorList;
    }

    public List<InspectionDoFlatResultItemBean> getWarnList() {
        return warnList;
    }

    public void setWarnList(List<InspectionDoFlatResultItemBean> warnList) {
        this.warnList = warnList;
    }

    public List<Server> getServerList() {
        return serverList;
    }

    public void setServerList(List<Server> serverList) {
        this.serverList = serverList;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public int getHealthValue() {
        return healthValue;
    }

    public void setHealthValue(int healthValue) {
        this.healthValue = healthValue;
    }

    /**
     * The vehicle record in the report; ids and mileages are longs defaulting to 0, and every
     * date-like field is stored as an unparsed string.
     */
    public static class UserCarROBean {

        private long id;
        private String plateNumber;
        /**
         * The current mileage as a long, so a vehicle with no recorded mileage reads as 0.
         */
        private long mileage;
        private String createPerson;
        private String updatePerson;
        private String createTime;
        private String updateTime;
        private String yearMl;
        /**
         * Several category ids packed into one String; this bean does not split or check them.
         */
        private String cateIds;
        private String carName;
        private String plateUrl;
        private String annualAuditTime;
        private String vcode;
        private String safeTime;
        private String roadTime;
        private String nextKeepfitTime;
        /**
         * Kept apart from nextKeepfitTime, so either one may be set without the other.
         */
        private long nextKeepfitMileage;

        public long getNextKeepfitMileage() {
            return nextKeepfitMileage;
        }

        public void setNextKeepfitMileage(long nextKeepfitMileage) {
            this.nextKeepfitMileage = nextKeepfitMileage;
        }

        public String getNextKeepfitTime() {
            return nextKeepfitTime;
        }

        public void setNextKeepfitTime(String nextKeepfitTime) {
            this.nextKeepfitTime = nextKeepfitTime;
        }

        public String getVcode() {
            return vcode;
        }

        public void setVcode(String vcode) {
            this.vcode = vcode;
        }

        public String getRoadTime() {
            return roadTime;
        }

        public void setRoadTime(String roadTime) {
            this.roadTime = roadTime;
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

        public String getPlateUrl() {
            return plateUrl;
        }

        public void setPlateUrl(String plateUrl) {
            this.plateUrl = plateUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getYearMl() {
            return yearMl;
        }

        public void setYearMl(String yearMl) {
            this.yearMl = yearMl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getMileage() {
            return mileage;
        }

        public void setMileage(long mileage) {
            this.mileage = mileage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCateIds() {
            return cateIds;
        }

        public void setCateIds(String cateIds) {
            this.cateIds = cateIds;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }
    }
}
