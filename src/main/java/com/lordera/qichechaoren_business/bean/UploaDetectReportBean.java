/*
 * Holds one vehicle detection report for upload: car and store sub-objects, dates, image strings,
 * order and id numbers, a total score, a status code and a list of per-item detail rows. The two
 * sub-objects start as fresh empty instances, so their getters return non-null until a setter
 * replaces them, while the detail list starts null. Every setter stores what it is given; nothing
 * computes, checks or syncs fields across the report and its rows.
 */
package com.lordera.qichechaoren_business.bean;

import com.lordera.qichechaoren_business.bean.vehicledetect.CarInfoROBean;
import com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect.StoreInfoROBean;

import java.util.List;

public class UploaDetectReportBean {

    /**
     * Created eagerly so callers can fill car fields through getCarInfoRO without a null check;
     * setCarInfoRO can still put null back.
     */
    private CarInfoROBean carInfoRO = new CarInfoROBean();
    /**
     * Dates and the next-upkeep mileage are plain strings; no format is enforced here.
     */
    private String detecDate;
    /**
     * Image fields are each a single String; nothing here splits or checks the content.
     */
    private String detecImages;
    private String nextUpkeepDate;
    private String nextUpkeepMileage;
    private String orderNo;
    /**
     * storeId and storeName sit beside storeInfoRO; setting one does not update the others.
     */
    private int storeId;
    private String storeName;
    private int userId;
    private int reportId;
    /**
     * Stored as given; it is not summed from the detecScore of the detail rows, so it can differ
     * from their sum unless a caller sets it.
     */
    private int totalScore;
    /**
     * Any int is accepted by setStatus; only the four listed codes are described, and an unset
     * status reads 0, outside them.
     */
    private int status;//状态 1：待申报 2：待提交(从工单列表进入的不用填写保养信息,可直接提交) 3：待审核 4：已审核
    private String serverImages;//服务员工
    /**
     * Null until setDetecReportDetailROs runs; the getter hands back the stored list itself.
     */
    private List<DetecReportDetailROsBean> detecReportDetailROs;
    /**
     * Library bean, created eagerly like carInfoRO for the same non-null default.
     */
    private StoreInfoROBean storeInfoRO = new StoreInfoROBean();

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
     * One row of the report; static, so rows can be built without an outer report instance. Rows
     * link to each other only through parentId and detecId values.
     */
    public static class DetecReportDetailROsBean {
        private int detecAttrId;
        /**
         * This and detecValue are two separate selected-value strings; setting one leaves the
         * other as it was.
         */
        private String detecAttrValue;  //这一项的选择的值
        private String detecDesc;   //描述说明
        private int detecId;    //这一项的ID（正常  进区的不定成员(不定成员下的子属性parentId=正常的detecId) ，非正常  必定的差格）
        private String detecName;   //名字
        /**
         * Per-row score, 0 when unset; see totalScore on the outer report.
         */
        private int detecScore; //分数
        private int isSafe; //状态 0:正常，1:待确定，成员能添加项。，2-无 3-其他项，状态点击后变蓝，不能添加  4分割线
        /**
         * Kept apart from isSafe; the two codes are set independently and nothing here derives one
         * from the other.
         */
        private int detecStatus;//1.normal, 0.fail
        private String detecValue;  //选择的值
        /**
         * Defaults to 0 when unset; parentName is a separate string and is not looked up from this
         * id.
         */
        private int parentId;   //父属性ID
        private String parentName;  //父属性的val
        /**
         * A long, unlike the other int ids in this row, so its values may exceed int range.
         */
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

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setDetecValue(String detecValue) {
            this.detecValue = detecValue;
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
