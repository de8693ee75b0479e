/*
 * Carries one vehicle detection report as a flat set of fields: dates, image strings, order and
 * store identifiers, scores and a status, plus a list of per-item detail rows held in the nested
 * DetecReportDetailROsBean. The car and store sub-objects start as empty instances, so their
 * getters return a non-null object until a setter replaces them. Every other reference field,
 * including the detail list, stays null until set. All accessors are plain reads and writes with
 * no validation or derived values, so any consistency between fields, such as totalScore against
 * the item scores, must be kept by callers.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect.CarInfoROBean;
import com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect.StoreInfoROBean;

import java.util.List;

public class UploaDetectReportBean{

    /**
     * The dates and the mileage are kept as strings, so no format or unit is checked or parsed
     * here; callers must agree on the text they put in.
     */
    private String detecDate;
    /**
     * detecImages and serverImages are two separate strings; nothing here copies one into the
     * other, so each must be set on its own.
     */
    private String detecImages;
    private String nextUpkeepDate;
    private String nextUpkeepMileage;
    private String orderNo;
    /**
     * The int ids, scores and status default to 0, so an unset value reads the same as one
     * explicitly set to 0.
     */
    private int storeId;
    private String storeName;
    private int userId;
    /**
     * Null until setDetecReportDetailROs is called; the getter returns the stored list itself, so
     * changes made through it affect this report.
     */
    private List<DetecReportDetailROsBean> detecReportDetailROs;
    private int reportId;
    private int totalScore;
    private int status;
    /**
     * Passing null to the setter replaces this default instance, after which getCarInfoRO returns
     * null.
     */
    private CarInfoROBean carInfoRO=new CarInfoROBean();//车辆信息对象
    private StoreInfoROBean storeInfoRO=new StoreInfoROBean();//门店信息对象

    private String serverImages;


    public CarInfoROBean getCarInfoRO() {
        return carInfoRO;
    }

    public void setCarInfoRO(CarInfoROBean carInfoRO) {
        this.carInfoRO = carInfoRO;
    }

    public StoreInfoROBean getStoreInfoRO() {
        return storeInfoRO;
    }

    public void setStoreInfoRO(StoreInfoROBean storeInfoRO) {
        this.storeInfoRO = storeInfoRO;
    }

    public String getDetecDate() {
        return detecDate;
    }

    public void setDetecDate(String detecDate) {
        this.detecDate = detecDate;
    }

    public String getDetecImages() {
        return detecImages;
    }

    public void setDetecImages(String detecImages) {
        this.detecImages = detecImages;
    }

    public String getNextUpkeepDate() {
        return nextUpkeepDate;
    }

    public void setNextUpkeepDate(String nextUpkeepDate) {
        this.nextUpkeepDate = nextUpkeepDate;
    }

    public String getNextUpkeepMileage() {
        return nextUpkeepMileage;
    }

    public void setNextUpkeepMileage(String nextUpkeepMileage) {
        this.nextUpkeepMileage = nextUpkeepMileage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<DetecReportDetailROsBean> getDetecReportDetailROs() {
        return detecReportDetailROs;
    }

    public void setDetecReportDetailROs(List<DetecReportDetailROsBean> detecReportDetailROs) {
        this.detecReportDetailROs = detecReportDetailROs;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getServerImages() {
        return serverImages;
    }

    public void setServerImages(String serverImages) {
        this.serverImages = serverImages;
    }

    /**
     * One detail row of the report: an item's id, name, value, status, score and safety flag, with
     * its parent recorded by both id and name. The fields are independent and unchecked;
     * reportDetailId is a long while the other ids are ints.
     */
    public static class DetecReportDetailROsBean {

        private int detecAttrId;
        private String detecAttrValue;
        private String detecDesc;
        private int detecId;
        private String detecName;
        private int detecStatus;
        /**
         * isSafe is an int rather than a boolean, so any integer code can be stored; this class
         * gives its values no meaning.
         */
        private int isSafe;
        private int detecScore;
        private int parentId;
        private String parentName;
        private String detecValue;
        private long reportDetailId;

        public int getIsSafe() {
            return isSafe;
        }

        public void setIsSafe(int isSafe) {
            this.isSafe = isSafe;
        }


        public String getDetecDesc() {
            return detecDesc;
        }

        public void setDetecDesc(String detecDesc) {
            this.detecDesc = detecDesc;
        }

        public int getDetecId() {
            return detecId;
        }

        public void setDetecId(int detecId) {
            this.detecId = detecId;
        }

        public String getDetecName() {
            return detecName;
        }

        public void setDetecName(String detecName) {
            this.detecName = detecName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }



        public int getDetecAttrId() {
            return detecAttrId;
        }

        public void setDetecAttrId(int detecAttrId) {
            this.detecAttrId = detecAttrId;
        }

        public String getDetecAttrValue() {
            return detecAttrValue;
        }

        public void setDetecAttrValue(String detecAttrValue) {
            this.detecAttrValue = detecAttrValue;
        }

        public String getDetecValue() {
            return detecValue;
        }

        public void setDetecValue(String detecValue) {
            this.detecValue = detecValue;
        }


        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public int getDetecStatus() {
            return detecStatus;
        }

        public void setDetecStatus(int detecStatus) {
            this.detecStatus = detecStatus;
        }

        public int getDetecScore() {
            return detecScore;
        }

        public void setDetecScore(int detecScore) {
            this.detecScore = detecScore;
        }

        public long getReportDetailId() {
            return reportDetailId;
        }

        public void setReportDetailId(long reportDetailId) {
            this.reportDetailId = reportDetailId;
        }
    }
}
