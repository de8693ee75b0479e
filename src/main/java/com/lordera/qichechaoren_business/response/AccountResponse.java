/*
 * Carries a store's account profile parsed from a JSON reply. The outer object adds one InfoEntity
 * under the key info to the shared fields of BaseResponse. Gson maps each JSON key to the field of
 * the same name, or to the name given by SerializedName, so officeTime and bankNo land in
 * bussinessTime and bankCarNum. In InfoEntity, string getters that map null turn it into an empty
 * string, while numeric and boolean fields keep Java defaults when a key is absent.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.Collections;
import java.util.List;

public class AccountResponse extends BaseResponse {

    /**
     * Null until deserialization or setInfo fills it, so a reply without an info key leaves it
     * null and callers must check before reading store details.
     */
    private InfoEntity info;

    /**
     * Replaces the whole InfoEntity at once; passing null clears it.
     */
    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public InfoEntity getInfo() {
        return info;
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing AccountResponse; code that
     * builds one by hand needs an outer instance, as in response.new InfoEntity().
     */
    public class InfoEntity {
        /**
         * storeName : 测试
         * officeTime : 09:10-21:21
         * storeLat : 12.000000
         * storeLng : 123.000000
         * bankName : 123
         * bankImg : 12
         * cardholder : 开户姓名
         * storeProvinceId : 110000
         * storeProvinceName : 北京
         * storeCityId : 110100
         * storeCityName : 北京
         * storeAreaId : 110105
         * storeAreaName : 朝阳区
         * storeMobile : 商家手机号
         * couldUpdateBank : 是否可修改商家银行卡 true 能够修改  false不能修改
         * isStopBusiness : 是否停业 true 停业 false 开业
         * isStopBusinessText : 停业原因  isStopBusiness=true时才能修改
         * nowBusinessStatus : 当前营业状态 2 营业,3 停业中 ,0 已过期
         * officeCycleDate : 营业周期 1 2 3 4 5 6 7
         */

        private String storeName;
        /**
         * Filled from the JSON key officeTime, for example 09:10-21:21 as in the sample above,
         * then read through getBussinessTime and written through setOfficeTime.
         */
        @SerializedName("officeTime")
        private String bussinessTime;
        private String storeAddr;
        private String storeTel;
        /**
         * An absent key leaves 0.0 here, and getStoreLat cannot tell that apart from a real zero
         * coordinate; the same holds for storeLng.
         */
        private double storeLat;
        private double storeLng;

        /**
         * Filled from the JSON key bankNo rather than the field name, so the field can be renamed
         * freely but changing the annotation value stops it being filled.
         */
        @SerializedName("bankNo")
        private String bankCarNum;
        private String bankName;
        private String bankImg;   //银行卡账号开户照片
        private String cardholder;  //银行卡账户开户姓名
        private String storeProvinceName;
        private String storeCityName;
        private String storeAreaName;
        private String storeMobile;
        /**
         * Stays false when the key is absent, so a reply without it reads as not allowed to
         * update.
         */
        private boolean couldUpdateBank;
        private boolean isStopBusiness;
        private String isStopBusinessText;
        /**
         * An absent key leaves this at 0, the same value as one of the listed status codes, so a
         * missing status cannot be told apart from that code.
         */
        private int nowBusinessStatus;
        /**
         * Starts as the immutable Collections.emptyList() when built by the constructor, so adding
         * to the list returned by getOfficeCycleDate throws UnsupportedOperationException until a
         * parsed or set list replaces it.
         */
        private List<Integer> officeCycleDate = Collections.emptyList();
        /**
         * Region ids are plain ints, and absent keys read as 0 for province, city and area alike.
         */
        private int storeProvinceId;
        private int storeCityId;
        private int storeAreaId;

        public int getNowBusinessStatus() {
            return nowBusinessStatus;
        }

        public void setNowBusinessStatus(int nowBusinessStatus) {
            this.nowBusinessStatus = nowBusinessStatus;
        }

        /**
         * Getter and setter names differ, isStopBusiness and setIsStopBusiness, so bean tools that
         * pair them by name may not see one property.
         */
        public boolean isStopBusiness() {
            return isStopBusiness;
        }

        public void setIsStopBusiness(boolean isStopBusiness) {
            this.isStopBusiness = isStopBusiness;
        }

        public String getIsStopBusinessText() {
            return isStopBusinessText;
        }

        public void setIsStopBusinessText(String isStopBusinessText) {
            this.isStopBusinessText = isStopBusinessText;
        }

        public String getStoreProvinceName() {
            return storeProvinceName;
        }

        public void setStoreProvinceName(String storeProvinceName) {
            this.storeProvinceName = storeProvinceName;
        }

        public String getStoreCityName() {
            return storeCityName;
        }

        public void setStoreCityName(String storeCityName) {
            this.storeCityName = storeCityName;
        }

        public String getStoreAreaName() {
            return storeAreaName;
        }

        public void setStoreAreaName(String storeAreaName) {
            this.storeAreaName = storeAreaName;
        }

        public int getStoreProvinceId() {
            return storeProvinceId;
        }

        public void setStoreProvinceId(int storeProvinceId) {
            this.storeProvinceId = storeProvinceId;
        }

        public int getStoreCityId() {
            return storeCityId;
        }

        public void setStoreCityId(int storeCityId) {
            this.storeCityId = storeCityId;
        }

        public int getStoreAreaId() {
            return storeAreaId;
        }

        public void setStoreAreaId(int storeAreaId) {
            this.storeAreaId = storeAreaId;
        }

        public String getCardholder() {
            return cardholder;
        }

        public void setCardholder(String cardholder) {
            this.cardholder = cardholder;
        }

        public void setOfficeTime(String bussinessTime) {
            this.bussinessTime = bussinessTime;
        }

        public void setStoreAddr(String storeAddr) {
            this.storeAddr = storeAddr;
        }

        public void setStoreTel(String storeTel) {
            this.storeTel = storeTel;
        }

        public void setStoreLat(double storeLat) {
            this.storeLat = storeLat;
        }

        public void setBankNo(String bankCarNum) {
            this.bankCarNum = bankCarNum;
        }

        public void setStoreMobile(String storeMobile) {
            this.storeMobile = storeMobile;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setStoreLng(double storeLng) {
            this.storeLng = storeLng;
        }

        public void setBankImg(String bankImg) {
            this.bankImg = bankImg;
        }

        /**
         * Maps null to "", so callers can show or join the value without a null check; an empty
         * string from the server and a missing key look the same.
         */
        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public String getBussinessTime() {
            return bussinessTime == null ? "" : bussinessTime;
        }

        public String getStoreAddr() {
            return storeAddr == null ? "" : storeAddr;
        }

        public String getStoreTel() {
            return storeTel == null ? "" : storeTel;
        }

        /**
         * Primitive doubles need no null mapping and return 0.0 when unset.
         */
        public double getStoreLat() {
            return storeLat;
        }

        public String getBankCarNum() {
            return bankCarNum == null ? "" : bankCarNum;
        }

        public String getStoreMobile() {
            return storeMobile == null ? "" : storeMobile;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public double getStoreLng() {
            return storeLng;
        }

        public String getBankImg() {
            return bankImg == null ? "" : bankImg;
        }

        public boolean isCouldUpdateBank() {
            return couldUpdateBank;
        }

        public void setCouldUpdateBank(boolean couldUpdateBank) {
            this.couldUpdateBank = couldUpdateBank;
        }

        /**
         * Returns the stored list itself, so changes through it show in this object.
         */
        public List<Integer> getOfficeCycleDate() {
            return officeCycleDate;
        }

        /**
         * Stores the reference as given; passing null replaces the empty default and the getter
         * then returns null.
         */
        public void setOfficeCycleDate(List<Integer> officeCycleDate) {
            this.officeCycleDate = officeCycleDate;
        }
    }
}
