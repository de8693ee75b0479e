package com.lordera.qichechaoren_business.workorder.checkreport.bean;

/**
 * User and car as the check screens upload them (userAndCarRO): a new bean holds an empty user and
 * car that the callers fill in. Used by AddCarUserActivity and BuildCarInfoActivity.
 */
public class UserAndCarBean {
    private UserInfoROBean userInfoRO = new UserInfoROBean();
    private UserCarRO userCarRO = new UserCarRO();
    private int operator;
    private int storeId;

    public UserInfoROBean getUserInfoRO() {
        return userInfoRO;
    }

    public UserCarRO getUserCarRO() {
        return userCarRO;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * An user car entry of UserAndCarBean.
     * Used by BuildCarInfoActivity.
     */
    public static class UserCarRO {
        private String plateNumber;
        private Long id;
        private int mileage;
        private String vcode;
        private String cateIds;
        private String safeTime;
        private String roadTime;
        private String annualAuditTime;

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setVcode(String vcode) {
            this.vcode = vcode;
        }

        public void setCateIds(String cateIds) {
            this.cateIds = cateIds;
        }

        public void setSafeTime(String safeTime) {
            this.safeTime = safeTime;
        }

        public void setRoadTime(String roadTime) {
            this.roadTime = roadTime;
        }

        public void setAnnualAuditTime(String annualAuditTime) {
            this.annualAuditTime = annualAuditTime;
        }
    }

    /**
     * An user info RO entry of UserAndCarBean.
     * Used by BuildCarInfoActivity and AddCarUserActivity.
     */
    public static class UserInfoROBean {
        private Long id;
        private String owner;
        private String ownerPhone;

        public void setId(Long id) {
            this.id = id;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }
    }
}
