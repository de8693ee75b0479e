/*
 * A car category entry used as a child of CarParentBean in the expandable list and passed around
 * as a Parcelable. It carries ids, names, type, order and a selection flag, plus a link to its
 * parent set through setCarTypeParent. The parcel constructor and writeToParcel must handle the
 * same fields in the same order, and the parent link is not written to the parcel.
 */
package com.lordera.qichechaoren_business.find.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBrandBean implements Parcelable {
    /**
     * Back reference to the owning group; CarTypeChildHolder reads it to decide whether a row
     * shows as selected. It is null until setCarTypeParent is called, and also null on any copy
     * rebuilt from a parcel.
     */
    private CarParentBean mCarTypeParent;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    private int parentId;
    private int carCategoryId;
    private String parentIds;
    private String allName;
    private String series;
    /**
     * CarTypeParentHolder hides a group unless its first child has the value 2 here.
     */
    private int carCategoryType;
    private String manufacturer;
    private String carCategoryName;
    private int listOrder;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getCarCategoryType() {
        return carCategoryType;
    }

    public void setCarCategoryType(int carCategoryType) {
        this.carCategoryType = carCategoryType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getCarCategoryId() {
        return carCategoryId;
    }

    public void setCarCategoryId(int carCategoryId) {
        this.carCategoryId = carCategoryId;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public int getListOrder() {
        return listOrder;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    
    /**
     * Leaves every field at its default of 0, null or false until the setters fill it.
     */
    public CarBrandBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, three strings, int, two strings,
     * int, then a byte for isSelected. Changing one side without the other shifts every later
     * field.
     */
    protected CarBrandBean(Parcel in) {
        parentId = in.readInt();
        carCategoryId = in.readInt();
        parentIds = in.readString();
        allName = in.readString();
        series = in.readString();
        carCategoryType = in.readInt();
        manufacturer = in.readString();
        carCategoryName = in.readString();
        listOrder = in.readInt();
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(parentId);
        dest.writeInt(carCategoryId);
        dest.writeString(parentIds);
        dest.writeString(allName);
        dest.writeString(series);
        dest.writeInt(carCategoryType);
        dest.writeString(manufacturer);
        dest.writeString(carCategoryName);
        dest.writeInt(listOrder);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }
    
    /**
     * Lets Android rebuild single beans and arrays of them from a parcel through the protected
     * constructor.
     */
    public static final Creator<CarBrandBean> CREATOR = new Creator<CarBrandBean>() {
        @Override
        public CarBrandBean createFromParcel(Parcel in) {
            return new CarBrandBean(in);
        }

        @Override
        public CarBrandBean[] newArray(int size) {
            return new CarBrandBean[size];
        }
    };
    
    public CarParentBean getCarTypeParent() {
        return mCarTypeParent;
    }

    public void setCarTypeParent(CarParentBean carTypeParent) {
        mCarTypeParent = carTypeParent;
    }

    
    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    public String getAllName() {
        return allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    @Override
    public String toString() {
        // Prints mCarTypeParent with the default Object toString, since CarParentBean defines
        // none.
        return "CarBrandBean{" +
                "mCarTypeParent=" + mCarTypeParent +
                ", parentId=" + parentId +
                ", carCategoryId=" + carCategoryId +
                ", parentIds='" + parentIds + '\'' +
                ", allName='" + allName + '\'' +
                ", series='" + series + '\'' +
                ", carCategoryType=" + carCategoryType +
                ", manufacturer='" + manufacturer + '\'' +
                ", carCategoryName='" + carCategoryName + '\'' +
                ", listOrder=" + listOrder +
                ", isSelected=" + isSelected +
                '}';
    }
}
