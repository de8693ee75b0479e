/*
 * Gson-mapped response whose info is a list of saved addresses. The text getters pass their fields
 * through StringUtil.safeString, and the default flag is kept both as the server's integer and as
 * a boolean.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressResponse extends BaseResponse {
    /**
     * Starts as an empty list for instances built through this class's constructor.
     */
    private List<InfoEntity> info=new ArrayList<>();

    public List<InfoEntity> getInfo() {
        return info;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public static class InfoEntity {

        /**
         * "isDefault": 1,//0不是，1是
         "id": 1304, //地址id
         "contacts": "他人",
         "phone": //手机号
         "province": 1, //省
         "city": 1,//市
         "county": 1, //区
         "detail": "第三" //详细地址
         */

        @SerializedName("id")
        long AddressId;
        @SerializedName("contacts")
        String Name;
        @SerializedName("phone")
        String Phone;
        @SerializedName("isDefault")
        int isdef;
        @SerializedName("province")
        long mProvinceId;
        @SerializedName("city")
        long mCityId;
        @SerializedName("county")
        long mAreaId;
        @SerializedName("detail")
        String Address;
        @SerializedName("country")
        String Country;
        public boolean IsSelect;
        String AddressArea;
        boolean isDef;
        private String postCode;
        private String updateTime;

        public long getAddressId() {
            return AddressId;
        }

        public void setAddressId(long addressId) {
            AddressId = addressId;
        }

        public String getName() {
            return StringUtil.safeString(Name);
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhone() {
            return StringUtil.safeString(Phone);
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        /**
         * An isdef of 1 sets isDef to true; any other value leaves isDef as it was, so once set
         * true it stays true until setIsDefault(false) is called.
         */
        public boolean isDefault() {
            if (isdef==1){
                isDef=true;
            }
            return isDef;
        }

        public void setIsDefault(boolean aDefault) {
            // Keeps both forms in step: true stores 1 and false stores 0.
            this.isdef =aDefault?1:0;
            this.isDef = aDefault;
        }

        public String getAddress() {
            return StringUtil.safeString(Address);
        }

        public void setAddress(String address) {
            Address = address;
        }

        public long getProvinceId() {
            return mProvinceId;
        }

        public void setProvinceId(long mProvinceId) {
            this.mProvinceId = mProvinceId;
        }

        public long getCityId() {
            return mCityId;
        }

        public void setCityId(long mCityId) {
            this.mCityId = mCityId;
        }

        public long getAreaId() {
            return mAreaId;
        }

        public void setAreaId(long mAreaId) {
            this.mAreaId = mAreaId;
        }

        public String getAddressArea() {
            return StringUtil.safeString(AddressArea);
        }

        public void setAddressArea(String addressArea) {
            AddressArea = addressArea;
        }
    }
}
