/*
 * A request body for a store application, holding store identity, the store head and phone, region
 * codes, address, licence data, an invitation code and two nested objects for chain-merchant
 * details and business extension data. Every field is private and has only a setter, so values go
 * in but nothing in these classes reads them back. Subclasses add the fields for particular
 * application types. Fields that are never set stay null, apart from the boolean, which stays
 * false.
 */
package com.lordera.qichechaoren_business.accountpermission.bean;

public class RequestApplyBaseBean {

    /**
     * 店铺id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 门店负责人姓名
     */
    private String header;

    /**
     * 门店负责人联系电话
     */
    private String headerMobilePhone;

    /**
     * 省代码
     */
    private String provinceCode;

    /**
     * 市代码
     */
    private String cityCode;

    /**
     * 区/县代码
     */
    private String area;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 营业执照图片地址
     */
    private String businessLicencePicture;

    /**
     * 营业执照代码
     */
    private String businessLicenceID;

    /**
     * 门店资质
     */
    private String storeLicense;

    /**
     * Distinct from the certificationID field in RequestApplyPurBean; the two names differ only in
     * letter case and are written by different setters.
     */
    private String certificationId;

    private String extra;

    /**
     * 邀请码
     */
    private String verificationCode;

    /**
     * Stays null unless setAddMerchantBusinessInfoRo is called.
     */
    private AddMerchantBusinessInfoRo addMerchantBusinessInfoRo;

    /**
     * Stays null unless setStoreBusinessExtRo is called.
     */
    private StoreBusinessExtRo storeBusinessExtRo;

    /**
     * A primitive, so it is false unless setAppp is called.
     */
    private boolean isAppp;

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderMobilePhone(String headerMobilePhone) {
        this.headerMobilePhone = headerMobilePhone;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddMerchantBusinessInfoRo(AddMerchantBusinessInfoRo addMerchantBusinessInfoRo) {
        this.addMerchantBusinessInfoRo = addMerchantBusinessInfoRo;
    }

    public void setStoreBusinessExtRo(StoreBusinessExtRo storeBusinessExtRo) {
        this.storeBusinessExtRo = storeBusinessExtRo;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setBusinessLicenceID(String businessLicenceID) {
        this.businessLicenceID = businessLicenceID;
    }

    public void setStoreLicense(String storeLicense) {
        this.storeLicense = storeLicense;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setBusinessLicencePicture(String businessLicencePicture) {
        this.businessLicencePicture = businessLicencePicture;
    }

    public void setAppp(boolean appp) {
        isAppp = appp;
    }

    /**
     * Nested chain-merchant data, all marked as extension fields. Each field starts null and has
     * only a setter. YES and NO are public string constants kept alongside them.
     */
    public static class AddMerchantBusinessInfoRo {

        public static final String YES = "YES";
        public static final String NO = "NO";

        /**
         * 连锁类型(扩展字段)
         */
        private String chainsType;

        /**
         * 连锁名称(扩展字段)
         */
        private String merchantName;

        /**
         * 驻店负责人(扩展字段)
         */
        private String manager;

        /**
         * 驻店负责人联系电话(扩展字段)
         */
        private String managerMobilePhone;

        /**
         * 门店联系电话(扩展字段)
         */
        private String merchantPhone;


        public void setChainsType(String chainsType) {
            this.chainsType = chainsType;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public void setManagerMobilePhone(String managerMobilePhone) {
            this.managerMobilePhone = managerMobilePhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }
    }


    /**
     * Nested business extension data. Its source field is fixed at construction and has no setter.
     */
    public static class StoreBusinessExtRo {

        /**
         * The cooperation type can be given only here, because no setter exists for it.
         */
        public StoreBusinessExtRo(String coopType){
            this.coopertype = coopType;
        }

        /**
         * 经营面积
         */
        private long businessArea;

        /**
         * 合作类型
         */
        private String coopertype;

        /**
         * 来源，定值
         */
        private String source = "ANDROID";

        /**
         * Writes businessArea despite the underscore name. Until it is called, businessArea stays
         * 0.
         */
        public void setBusiness_area(long business_area) {
            this.businessArea = business_area;
        }
    }
}
