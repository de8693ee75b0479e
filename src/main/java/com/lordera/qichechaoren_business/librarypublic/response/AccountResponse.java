/*
 * Models a store-information reply: the outer class holds one InfoEntity under info, and
 * InfoEntity carries region ids and names, address, phone numbers, coordinates, bank card details,
 * opening schedule and business status flags. The Gson @SerializedName annotations map the
 * officeTime and bankNo keys onto fields with other names, while the remaining fields use their
 * own names as keys. Eight String getters turn null into "", and the rest return the stored value
 * as is, null included.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * 门店信息
 */
public class AccountResponse extends BaseResponse {

    private InfoEntity info;

    public InfoEntity getInfo() {
        return this.info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    /**
     * Non-static inner class, so building one in Java code needs an enclosing instance, as in
     * response.new InfoEntity(), and each instance holds a reference to that AccountResponse.
     */
    public class InfoEntity {
        private String bankImg;
        /**
         * The three region ids are ints and read 0 when never set, alongside the matching name
         * fields below.
         */
        private int storeProvinceId;
        private int storeCityId;
        private int storeAreaId;
        private String storeProvinceName;
        private String storeCityName;
        private String storeAreaName;
        /**
         * Gson reads fields, not getters, so the JSON key for this flag is isStopBusiness exactly
         * as the field is named.
         */
        private boolean isStopBusiness;
        private String isStopBusinessText;
        /**
         * Filled from the officeTime key; the setter is named setOfficeTime after that key, while
         * the getter is getBussinessTime after the field.
         */
        @SerializedName("officeTime")
        private String bussinessTime;  //营业时间
        private String storeAddr;
        private String storeTel;
        /**
         * Both coordinates are doubles and read 0.0 when never set, which cannot be told apart
         * from a real zero.
         */
        private double storeLat;
        private double storeLng;
        /**
         * Filled from the bankNo key; setBankNo writes it and getBankCarNum reads it, returning ""
         * for null.
         */
        @SerializedName("bankNo")
        private String bankCarNum;
        private String storeMobile;
        private String storeName;  //门店名称
        private String bankName;
        private String cardholder;  //银行卡持有人
        /**
         * Starts as the shared immutable empty list, which throws on add or remove, so change the
         * schedule through setOfficeCycleDate rather than by editing the list getOfficeCycleDate
         * returns.
         */
        private List<Integer> officeCycleDate = Collections.emptyList();
        private String officeStartTime;
        private String officeEndTime;
        private boolean couldUpdateAddress; //是否可以修改地址信息
        /**
         * Kept as an int apart from the isStopBusiness flag; nothing here derives one from the
         * other, so each is set on its own.
         */
        private int nowBusinessStatus;     // 1:当前门店营业中 0:当前门店未营业
        private boolean couldUpdateBank;    //是否能更新提交银行信息
        private String outBizStartDate;//暂时歇业开始时间
        private String outBizEndDate;  //暂时歇业结束时间

        public int getNowBusinessStatus() {
            return nowBusinessStatus;
        }

        public void setNowBusinessStatus(int nowBusinessStatus) {
            this.nowBusinessStatus = nowBusinessStatus;
        }

        public boolean isStopBusiness() {
            return isStopBusiness;
        }

        public void setIsStopBusiness(boolean isStopBusiness) {
            this.isStopBusiness = isStopBusiness;
        }

        /**
         * Returns null when unset, unlike the string getters further down that fall back to "".
         */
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

        public void setBankNo(String bankCarNum) {
            this.bankCarNum = bankCarNum;
        }

        /**
         * Example: with officeTime absent the field stays null and this returns ""; with
         * "09:00-18:00" it returns that text unchanged.
         */
        public String getBussinessTime() {
            return bussinessTime == null ? "" : bussinessTime;
        }

        public String getStoreAddr() {
            return storeAddr == null ? "" : storeAddr;
        }

        public void setStoreAddr(String storeAddr) {
            this.storeAddr = storeAddr;
        }

        public String getStoreTel() {
            return storeTel == null ? "" : storeTel;
        }

        public void setStoreTel(String storeTel) {
            this.storeTel = storeTel;
        }

        public double getStoreLat() {
            return storeLat;
        }

        public void setStoreLat(double storeLat) {
            this.storeLat = storeLat;
        }

        public String getBankCarNum() {
            return bankCarNum == null ? "" : bankCarNum;
        }

        public String getStoreMobile() {
            return storeMobile == null ? "" : storeMobile;
        }

        public void setStoreMobile(String storeMobile) {
            this.storeMobile = storeMobile;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public double getStoreLng() {
            return storeLng;
        }

        public void setStoreLng(double storeLng) {
            this.storeLng = storeLng;
        }

        public String getBankImg() {
            return bankImg == null ? "" : bankImg;
        }

        public void setBankImg(String bankImg) {
            this.bankImg = bankImg;
        }

        public boolean isCouldUpdateBank() {
            return couldUpdateBank;
        }

        public void setCouldUpdateBank(boolean couldUpdateBank) {
            this.couldUpdateBank = couldUpdateBank;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes to it alter this
         * entity.
         */
        public List<Integer> getOfficeCycleDate() {
            return officeCycleDate;
        }

        /**
         * Stores whatever it gets, null included; after setOfficeCycleDate(null) the getter
         * returns null instead of the empty-list default.
         */
        public void setOfficeCycleDate(List<Integer> officeCycleDate) {
            this.officeCycleDate = officeCycleDate;
        }

        /**
         * The start and end times return null when unset, with no "" fallback.
         */
        public String getOfficeStartTime() {
            return officeStartTime;
        }

        public void setOfficeStartTime(String officeStartTime) {
            this.officeStartTime = officeStartTime;
        }

        public String getOfficeEndTime() {
            return officeEndTime;
        }

        public void setOfficeEndTime(String officeEndTime) {
            this.officeEndTime = officeEndTime;
        }

        public boolean isCouldUpdateAddress() {
            return couldUpdateAddress;
        }

        public void setCouldUpdateAddress(boolean couldUpdateAddress) {
            this.couldUpdateAddress = couldUpdateAddress;
        }


        /**
         * The out-of-business start and end dates also return null when unset.
         */
        public String getOutBizStartDate() {
            return outBizStartDate;
        }

        public void setOutBizStartDate(String outBizStartDate) {
            this.outBizStartDate = outBizStartDate;
        }

        public String getOutBizEndDate() {
            return outBizEndDate;
        }

        public void setOutBizEndDate(String outBizEndDate) {
            this.outBizEndDate = outBizEndDate;
        }
    }
}
