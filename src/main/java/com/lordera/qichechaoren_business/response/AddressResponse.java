/*
 * Holds a list of addresses parsed from a JSON reply. Each InfoEntity maps short keys such as ren,
 * hao and xi onto readable fields through SerializedName. String getters pass values through
 * StringUtils.nullToEmpty. The default flag lives twice, as the int isdef read from key isd and
 * the boolean isDefault, and isDefault() and setIsDefault keep them in step.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressResponse extends BaseResponse {

    /**
     * Starts as an empty mutable ArrayList when the response is built by its constructor; setInfo
     * can swap in any list, including null.
     */
    private List<InfoEntity> info = new ArrayList<InfoEntity>();

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {
        @SerializedName("id")
        long AddressId;
        @SerializedName("ren")
        String Name;
        @SerializedName("hao")
        String Phone;
        @SerializedName("prov")
        long mProvinceId;
        @SerializedName("shi")
        long mCityId;
        @SerializedName("qu")
        long mAreaId;
        @SerializedName("guo")
        String Country;
        /**
         * Has no SerializedName, so Gson fills it only from a JSON key spelled AddressArea
         * exactly.
         */
        String AddressArea;
        @SerializedName("xi")
        String Address;
        /**
         * Public, so callers can set the selection state directly; it plays no part in the default
         * flag.
         */
        public boolean IsSelect;
        boolean isDefault;
        @SerializedName("isd")
        int isdef;

        public long getAddressId() {
            return AddressId;
        }

        public void setAddressId(long addressId) {
            AddressId = addressId;
        }

        public String getName() {
            return StringUtils.nullToEmpty(Name);
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhone() {
            return StringUtils.nullToEmpty(Phone);
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        /**
         * Sets isDefault to true when isdef is 1, then returns isDefault. It never resets
         * isDefault to false, so once true it stays true even if isdef later reads 0. Example: a
         * parsed isd of 1 gives true on the first call and on every call after.
         */
        public boolean isDefault() {
            if (isdef == 1) {
                isDefault = true;
            }
            return isDefault;
        }

        /**
         * Writes both forms, isdef 1 for true and 0 for false, so a later isDefault() call or
         * serialization sees the same value.
         */
        public void setIsDefault(boolean isDefault) {
            if (isDefault) {
                isdef = 1;
            } else {
                isdef = 0;
            }

            this.isDefault = isDefault;
        }

        public String getAddress() {
            return StringUtils.nullToEmpty(Address);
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
            return StringUtils.nullToEmpty(AddressArea);
        }

        public void setAddressArea(String addressArea) {
            AddressArea = addressArea;
        }
    }
}
