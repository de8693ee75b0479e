/*
 * Parcelable record of a car category: its name, numeric id and a parentIds string. It is created
 * with all three values, or rebuilt from a Parcel through CREATOR. writeToParcel writes name, id,
 * parentIds in that order, and the Parcel constructor reads them back the same way.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeexCarHistoryBean implements Parcelable{

    private String carCategoryName;
    private int carCategoryId;
    /**
     * Kept as a single string; this class neither splits nor checks it.
     */
    private String parentIds;

    public WeexCarHistoryBean(String carCategoryName, int carCategoryId, String parentIds) {
        this.carCategoryName = carCategoryName;
        this.carCategoryId = carCategoryId;
        this.parentIds = parentIds;
    }

    /**
     * Reads string, int, string. Because the types are mixed, a reordering would misread data
     * rather than merely swap values.
     */
    protected WeexCarHistoryBean(Parcel in) {
        carCategoryName = in.readString();
        carCategoryId = in.readInt();
        parentIds = in.readString();
    }

    /**
     * Static creator Android uses to unparcel this type.
     */
    public static final Creator<WeexCarHistoryBean> CREATOR = new Creator<WeexCarHistoryBean>() {
        @Override
        public WeexCarHistoryBean createFromParcel(Parcel in) {
            return new WeexCarHistoryBean(in);
        }

        @Override
        public WeexCarHistoryBean[] newArray(int size) {
            return new WeexCarHistoryBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carCategoryName);
        dest.writeInt(carCategoryId);
        dest.writeString(parentIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public int getCarCategoryId() {
        return carCategoryId;
    }

    public void setCarCategoryId(int carCategoryId) {
        this.carCategoryId = carCategoryId;
    }

    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

}
