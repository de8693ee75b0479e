/*
 * Carries an address as province, city and area ids with their names, plus an address id and a
 * detail string. Every id starts at -1, which marks it as unset; the names and the detail stay
 * null until set. SelectAddressDialog fills it through setters and leaves the ids at -1 when the
 * store has no id array.
 */
package com.lordera.qichechaoren_business.goods.bean;

public class GoodsAreaBean {

    private long mProvinceId = -1;
    private long mCityId = -1;
    private long mAreaId = -1;
    private long mAddressId = -1;
    private String mProvinceName;
    private String mCityName;

    public GoodsAreaBean(){

    }

    /**
     * Fills only the ids and the detail address; the three names stay null.
     */
    public GoodsAreaBean(long provinceId,long cityId,long areaId,long addressId,String address){
        this.mAreaId = areaId;
        this.mProvinceId = provinceId;
        this.mCityId = cityId;
        this.mDetailAddress = address;
        this.mAddressId = addressId;
    }

    /**
     * Arguments alternate id and name; the address id stays -1 and the detail address stays null.
     */
    public GoodsAreaBean(long provinceId, String provinceName, long cityId,
                         String cityName, long areaId, String areaName) {
        this.mProvinceId = provinceId;
        this.mCityId = cityId;
        this.mAreaId = areaId;
        this.mProvinceName = provinceName;
        this.mCityName = cityName;
        this.mAreaName = areaName;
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

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String mProvinceName) {
        this.mProvinceName = mProvinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public void setAreaName(String mAreaName) {
        this.mAreaName = mAreaName;
    }

    private String mAreaName;

    private String mDetailAddress;

    public String getDetailAddress() {
        return mDetailAddress;
    }

    public void setDetailAddress(String mDetailAddress) {
        this.mDetailAddress = mDetailAddress;
    }

    public long getAddressId() {
        return mAddressId;
    }

    public void setAddressId(long mAddressId) {
        this.mAddressId = mAddressId;
    }
}
