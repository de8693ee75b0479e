/*
 * Shipping address record that crosses component boundaries as a Parcelable. It holds ids for the
 * address, province, city, county and user, their display names, contact details, a default flag,
 * a deleted flag and stored coordinates. The only constructor reads from a Parcel, so every
 * instance is built from parcelled data and then read or changed through getters and setters. The
 * Parcel layout is a fixed sequence of nineteen values. writeToParcel and the Parcel constructor
 * must list them in the same order and with the same types, or every later field is read from the
 * wrong bytes.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址信息
 */

public class WeexAddressBean implements Parcelable{

    /**地址ID*/
    private int id ;
    /**国家*/
    private String country;
    /**省*/
    private long province;
    /**市*/
    private long city;
    /**县/区*/
    private long county;
    /**邮政编码*/
    private String postCode;
    /**是否默认地址:0:非默认、1：默认*/
    private int isDefault;
    /**省名称*/
    private String provinceStr;
    /**市名称*/
    private String cityStr;
    /**用户ID*/
    private long userId;
    /**详细地址*/
    private String detail;
    /**联系电话*/
    private String phone;
    /**联系人*/
    private String contacts;
    /**县/区名称*/
    private String countyStr;
    /**更新时间*/
    private String updateTime;
    /**是否已删除*/
    private boolean invalid;
    /**收货地址经度*/
    private String addressLng;
    /**收货地址纬度*/
    private String addressLat;
    /**经纬度是否存在标识，0:不存在 1:存在*/
    private int lngLatExistFlag;

    /**
     * Reads the nineteen values in exactly the order writeToParcel writes them. province, city,
     * county and userId are longs, so reading any of them as an int would shift every field after
     * it.
     */
    protected WeexAddressBean(Parcel in) {
        id = in.readInt();
        country = in.readString();
        province = in.readLong();
        city = in.readLong();
        county = in.readLong();
        postCode = in.readString();
        isDefault = in.readInt();
        provinceStr = in.readString();
        cityStr = in.readString();
        userId = in.readLong();
        detail = in.readString();
        phone = in.readString();
        contacts = in.readString();
        countyStr = in.readString();
        updateTime = in.readString();
        // invalid travels as a single byte. Any non-zero value reads back as true, and
        // writeToParcel writes only 1 or 0.
        invalid = in.readByte() != 0;
        // Longitude is read before latitude, mirroring the write order.
        addressLng = in.readString();
        addressLat = in.readString();
        lngLatExistFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same nineteen values in the order the Parcel constructor reads them. A new
        // field must go at the same position in both places.
        dest.writeInt(id);
        dest.writeString(country);
        dest.writeLong(province);
        dest.writeLong(city);
        dest.writeLong(county);
        dest.writeString(postCode);
        dest.writeInt(isDefault);
        dest.writeString(provinceStr);
        dest.writeString(cityStr);
        dest.writeLong(userId);
        dest.writeString(detail);
        dest.writeString(phone);
        dest.writeString(contacts);
        dest.writeString(countyStr);
        dest.writeString(updateTime);
        // Encodes the boolean as 1 for true and 0 for false.
        dest.writeByte((byte) (invalid ? 1 : 0));
        dest.writeString(addressLng);
        dest.writeString(addressLat);
        dest.writeInt(lngLatExistFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator Android needs to rebuild this bean from a Parcel; it also builds arrays of
     * it.
     */
    public static final Creator<WeexAddressBean> CREATOR = new Creator<WeexAddressBean>() {
        @Override
        public WeexAddressBean createFromParcel(Parcel in) {
            return new WeexAddressBean(in);
        }

        @Override
        public WeexAddressBean[] newArray(int size) {
            return new WeexAddressBean[size];
        }
    };

    /**
     * Province as a numeric id. The display name is kept separately in provinceStr.
     */
    public long getProvince() {
        return province;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public long getCounty() {
        return county;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Returns the raw int flag as stored; no conversion to boolean happens here.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getCityStr() {
        return this.cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getProvinceStr() {
        return this.provinceStr;
    }

    public void setProvinceStr(String provinceStr) {
        this.provinceStr = provinceStr;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountyStr() {
        return this.countyStr;
    }

    public void setCountyStr(String countyStr) {
        this.countyStr = countyStr;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getCity() {
        return city;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The latitude accessors read and write the addressLat field. The names differ but the value
     * is the same.
     */
    public String getLatitude() {
        return this.addressLat;
    }

    public void setLatitude(String addressLat) {
        this.addressLat = addressLat;
    }

    /**
     * The longitude accessors are likewise backed by addressLng.
     */
    public String getLongitude() {
        return this.addressLng;
    }

    public void setLongitude(String addressLng) {
        this.addressLng = addressLng;
    }

    /**
     * Returns the flag decoded from the parcelled byte.
     */
    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    /**
     * Raw int flag, stored and parcelled as given. Nothing here checks it against addressLng or
     * addressLat.
     */
    public int getLngLatExistFlag() {
        return lngLatExistFlag;
    }

    public void setLngLatExistFlag(int lngLatExistFlag) {
        this.lngLatExistFlag = lngLatExistFlag;
    }

    /**
     * Lists all nineteen fields in the same order as the Parcel layout.
     */
    @Override
    public String toString() {
        return "WeexAddressBean{" +
                "id=" + id +
                ", country='" + country + '\'' +
                ", province=" + province +
                ", city=" + city +
                ", county=" + county +
                ", postCode='" + postCode + '\'' +
                ", isDefault=" + isDefault +
                ", provinceStr='" + provinceStr + '\'' +
                ", cityStr='" + cityStr + '\'' +
                ", userId=" + userId +
                ", detail='" + detail + '\'' +
                ", phone='" + phone + '\'' +
                ", contacts='" + contacts + '\'' +
                ", countyStr='" + countyStr + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", invalid=" + invalid +
                ", addressLng=" + addressLng +
                ", addressLat=" + addressLat +
                ", lngLatExistFlag=" + lngLatExistFlag +
                '}';
    }
}
