/*
 * Carries the brand and vehicle filter for a part search: brand code and id, vehicle id, series
 * and vehicle names, and an optional part name. It is built with the five-argument constructor. It
 * passes between Android components as a Parcelable made of six strings written and read by
 * position.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 品牌筛选条件 二级
 */

public class FittingsFindBean implements Parcelable {
    /**
     * brandCode : SLE
     * brandId : 21
     * vehicleId : 160444
     * partName : 车轮组件
     */

    private String brandCode;
    private String brandId;
    private String partName;//车轮组件
    private String vehicleId;
    private String carSeriesName;//车系名称
    private String vehicleName; //车辆名称

    /**
     * Sets every field except partName, which stays null until setPartName is called. There is no
     * public no-argument constructor, so callers must supply all five values, any of which may be
     * null.
     */
    public FittingsFindBean(String brandCode, String brandId, String vehicleId, String carSeriesName, String vehicleName) {
        this.brandCode = brandCode;
        this.brandId = brandId;
        this.vehicleId = vehicleId;
        this.carSeriesName = carSeriesName;
        this.vehicleName = vehicleName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandCode);
        dest.writeString(this.brandId);
        dest.writeString(this.partName);
        dest.writeString(this.vehicleId);
        dest.writeString(this.carSeriesName);
        dest.writeString(this.vehicleName);
    }

    /**
     * Mirrors writeToParcel string for string, so partName survives a round trip even though the
     * public constructor never sets it.
     */
    protected FittingsFindBean(Parcel in) {
        this.brandCode = in.readString();
        this.brandId = in.readString();
        this.partName = in.readString();
        this.vehicleId = in.readString();
        this.carSeriesName = in.readString();
        this.vehicleName = in.readString();
    }

    public static final Creator<FittingsFindBean> CREATOR = new Creator<FittingsFindBean>() {
        @Override
        public FittingsFindBean createFromParcel(Parcel source) {
            return new FittingsFindBean(source);
        }

        @Override
        public FittingsFindBean[] newArray(int size) {
            return new FittingsFindBean[size];
        }
    };
}
