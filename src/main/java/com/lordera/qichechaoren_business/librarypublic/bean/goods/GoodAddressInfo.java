/*
 * Carries address records from a response. InfoEntity maps each address's JSON keys onto its
 * fields through Gson SerializedName, and the outer class groups those entities into three lists.
 * Only info has a starting value, an empty list, so availableAddressList and sellOutAddressList
 * stay null until something assigns them. The getters for name, phone, detail address and area
 * text pass the stored value through StringUtil.nullToEmpty instead of returning it raw. The
 * default-address flag lives in two fields, the int mapped from isDefault and a boolean, which
 * isDefault and setIsDefault keep in step.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.goods;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品地址信息
 */
public class GoodAddressInfo extends BaseResponse {
    /**
     * Gson builds this class through its implicit no-arg constructor, so this empty list is kept
     * when the JSON has no info key.
     */
    List<InfoEntity> info = new ArrayList<InfoEntity>();

    /**
     * These two have no initializer, so they stay null until set, and their getters return them as
     * stored.
     */
    List<InfoEntity> availableAddressList;
    List<InfoEntity> sellOutAddressList;

    public List<InfoEntity> getInfo() {
        return info;
    }

    public List<InfoEntity> getAvailableAddressList() {
        return availableAddressList;
    }

    public List<InfoEntity> getSellOutAddressList() {
        return sellOutAddressList;
    }

    public static class InfoEntity implements Serializable {
        /**
         * Public and unannotated, so Gson maps it by its own field name; it is separate from
         * isChecked, and toString prints both.
         */
        public boolean IsSelect;
        @SerializedName("id") long AddressId;
        @SerializedName("contacts") String Name;
        @SerializedName("phone") String Phone;
        @SerializedName("isDefault") int isdef;
        /**
         * Boolean view of isdef with no JSON key of its own; read it through isDefault, which
         * refreshes it from isdef first.
         */
        boolean isDef;//是否是默认地址
        String AddressArea;
        @SerializedName("detail") String Address;
        @SerializedName("country") String Country;
        /**
         * The ids are longs, so a key missing from the JSON leaves 0.
         */
        @SerializedName("province") long mProvinceId;
        @SerializedName("provinceStr") String provinceName;
        @SerializedName("city") long mCityId;
        @SerializedName("cityStr") String cityName;
        @SerializedName("county") long mAreaId;
        @SerializedName("countyStr") String areaName;
        private String postCode;//邮编
        private String updateTime;

        AreaTypeEnum areaTypeEnum;
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        /**
         * Prints every field raw rather than through the getters, so a null name shows as null
         * here while getName passes it through StringUtil.nullToEmpty.
         */
        @Override
        public String toString() {
            return "InfoEntity{" +
                    "IsSelect=" + IsSelect +
                    ", AddressId=" + AddressId +
                    ", Name='" + Name + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", isdef=" + isdef +
                    ", isDef=" + isDef +
                    ", AddressArea='" + AddressArea + '\'' +
                    ", Address='" + Address + '\'' +
                    ", Country='" + Country + '\'' +
                    ", mProvinceId=" + mProvinceId +
                    ", provinceName='" + provinceName + '\'' +
                    ", mCityId=" + mCityId +
                    ", cityName='" + cityName + '\'' +
                    ", mAreaId=" + mAreaId +
                    ", areaName='" + areaName + '\'' +
                    ", postCode='" + postCode + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", areaTypeEnum=" + areaTypeEnum +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", isChecked=" + isChecked +
                    '}';
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public AreaTypeEnum getAreaTypeEnum() {
            return areaTypeEnum;
        }

        public void setAreaTypeEnum(AreaTypeEnum areaTypeEnum) {
            this.areaTypeEnum = areaTypeEnum;
        }

        private boolean isChecked;


        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public long getAddressId() {
            return AddressId;
        }

        public void setAddressId(long addressId) {
            AddressId = addressId;
        }

        public String getName() {
            return StringUtil.nullToEmpty(Name);
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhone() {
            return StringUtil.nullToEmpty(Phone);
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        /**
         * This only ever turns isDef on: isdef 1 sets it true, and any other isdef leaves it as it
         * was. For example, after parsing isDefault 1, isDef is still false, and this call makes
         * it true and returns true. If isdef is later set to 0 without setIsDefault, this still
         * returns true.
         */
        public boolean isDefault() {
            if (isdef == 1){
                isDef = true;
            }
            return isDef;
        }

        /**
         * Writes both fields so they agree: true stores 1 and true, false stores 0 and false. This
         * is the only method here that clears isDef.
         */
        public void setIsDefault(boolean isDef) {
            this.isdef = (isDef ? 1 : 0);
            this.isDef = isDef;
        }

        public String getAddress() {
            return StringUtil.nullToEmpty(Address);
        }

        public void setAddress(String address) {
            Address = address;
        }

        public long getProvinceId() {
            return mProvinceId;
        }

        public void setProvinceId(long provinceId) {
            this.mProvinceId = provinceId;
        }

        public long getCityId() {
            return mCityId;
        }

        public void setCityId(long cityId) {
            this.mCityId = cityId;
        }

        public long getAreaId() {
            return mAreaId;
        }

        public void setAreaId(long areaId) {
            this.mAreaId = areaId;
        }

        public String getAddressArea() {
            return StringUtil.nullToEmpty(AddressArea);
        }

        public void setAddressArea(String addressArea) {
            AddressArea = addressArea;
        }
    }
}
