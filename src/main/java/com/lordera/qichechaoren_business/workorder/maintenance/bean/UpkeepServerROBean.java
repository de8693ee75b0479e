/*
 * Describes one service entry: its names, category, sku, online and status codes, work hours and
 * prices, and fast-service flags. CreatServerAdapter shows serverName and serverPrice and writes
 * edited prices back into serverPrice, and UpkeepconvertBean carries lists of these beans. As a
 * Parcelable, its writeToParcel and Parcel constructor must handle the 19 fields in the same
 * order.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpkeepServerROBean implements Parcelable {

    private String aliasName;

    private String firstCategoryName;

    private Integer categoryId;

    private String categoryCode;

    private String categoryName;

    /**
     * CreatServerAdapter sets this to the value PriceUtil.yuanToFen returns for the typed text, or
     * to null when the field is blank. A null here makes that adapter's getSelItems throw.
     */
    private Long serverPrice;

    private Integer serverSkuId;

    private Integer isOnline;

    private String serverSkuName;

    /**
     * workHour is an Integer while workHourPrice below is a Long; both are boxed, so either may be
     * null.
     */
    private Integer workHour;

    private Boolean defaultFast;

    private String firstCategoryCode;

    private Long workHourPrice;

    /**
     * isFast is stored as an Integer, while defaultFast and canBeFast are Booleans, so each must
     * be read with its own type.
     */
    private Integer isFast;

    private Boolean canBeFast;

    private String serverName;

    private Integer status;

    private Integer id;

    private Integer type;

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Long getServerPrice() {
        return serverPrice;
    }

    public void setServerPrice(Long serverPrice) {
        this.serverPrice = serverPrice;
    }

    public Integer getServerSkuId() {
        return serverSkuId;
    }

    public void setServerSkuId(Integer serverSkuId) {
        this.serverSkuId = serverSkuId;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public String getServerSkuName() {
        return serverSkuName;
    }

    public void setServerSkuName(String serverSkuName) {
        this.serverSkuName = serverSkuName;
    }

    public Integer getWorkHour() {
        return workHour;
    }

    public void setWorkHour(Integer workHour) {
        this.workHour = workHour;
    }

    public Boolean getDefaultFast() {
        return defaultFast;
    }

    public void setDefaultFast(Boolean defaultFast) {
        this.defaultFast = defaultFast;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public Long getWorkHourPrice() {
        return workHourPrice;
    }

    public void setWorkHourPrice(Long workHourPrice) {
        this.workHourPrice = workHourPrice;
    }

    public Integer getIsFast() {
        return isFast;
    }

    public void setIsFast(Integer isFast) {
        this.isFast = isFast;
    }

    public Boolean getCanBeFast() {
        return canBeFast;
    }

    public void setCanBeFast(Boolean canBeFast) {
        this.canBeFast = canBeFast;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boxed field goes through writeValue, which writes a type tag ahead of the value and
     * accepts null; Strings go through writeString. The order is the contract with the Parcel
     * constructor: serverPrice is sixth here and sixth there. Any change to one list must be made
     * at the same position in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aliasName);
        dest.writeString(this.firstCategoryName);
        dest.writeValue(this.categoryId);
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
        dest.writeValue(this.serverPrice);
        dest.writeValue(this.serverSkuId);
        dest.writeValue(this.isOnline);
        dest.writeString(this.serverSkuName);
        dest.writeValue(this.workHour);
        dest.writeValue(this.defaultFast);
        dest.writeString(this.firstCategoryCode);
        dest.writeValue(this.workHourPrice);
        dest.writeValue(this.isFast);
        dest.writeValue(this.canBeFast);
        dest.writeString(this.serverName);
        dest.writeValue(this.status);
        dest.writeValue(this.id);
        dest.writeValue(this.type);
    }

    public UpkeepServerROBean() {
    }

    /**
     * Reads the 19 fields back in write order. readValue returns an object of the type its tag
     * names, so the casts to Integer, Long and Boolean hold as long as the write side passes those
     * same types.
     */
    protected UpkeepServerROBean(Parcel in) {
        this.aliasName = in.readString();
        this.firstCategoryName = in.readString();
        this.categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
        this.serverPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.serverSkuId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOnline = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serverSkuName = in.readString();
        this.workHour = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultFast = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.firstCategoryCode = in.readString();
        this.workHourPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.isFast = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canBeFast = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.serverName = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild a bean from a Parcel and to make arrays of the right type. When
     * UpkeepconvertBean reads its list with readList, each element is rebuilt through this
     * CREATOR, found via the class loader passed there.
     */
    public static final Parcelable.Creator<UpkeepServerROBean> CREATOR = new Parcelable.Creator<UpkeepServerROBean>() {
        @Override
        public UpkeepServerROBean createFromParcel(Parcel source) {
            return new UpkeepServerROBean(source);
        }

        @Override
        public UpkeepServerROBean[] newArray(int size) {
            return new UpkeepServerROBean[size];
        }
    };
}
