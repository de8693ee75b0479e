/*
 * A car category entry for an indexable list that can also travel in a Parcel. It indexes by
 * shortCut, so setFieldIndexBy replaces shortCut, while getName and setName work on
 * carCategoryName.
 */
package com.lordera.qichechaoren_business.find.bean;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarTypeBean implements Parcelable,IndexableEntity {

    private String carCategoryName;
    private int carCategoryId;
    private String shortCut;
    private String logoImg;
    private boolean isSelected;

    /**
     * Must read fields in the order writeToParcel writes them: a string, an int, two strings, then
     * a byte that reads as true when non-zero.
     */
    protected CarTypeBean(Parcel in) {
        carCategoryName = in.readString();
        carCategoryId = in.readInt();
        shortCut = in.readString();
        logoImg = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carCategoryName);
        dest.writeInt(carCategoryId);
        dest.writeString(shortCut);
        dest.writeString(logoImg);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds single beans and arrays of them through the protected parcel constructor.
     */
    public static final Creator<CarTypeBean> CREATOR = new Creator<CarTypeBean>() {
        @Override
        public CarTypeBean createFromParcel(Parcel in) {
            return new CarTypeBean(in);
        }

        @Override
        public CarTypeBean[] newArray(int size) {
            return new CarTypeBean[size];
        }
    };

    @Override
    public String toString() {
        return "CarTypeBean{" +
                ", carCategoryName='" + carCategoryName + '\'' +
                ", carCategoryId=" + carCategoryId +
                ", shortCut='" + shortCut + '\'' +
                ", logoImg='" + logoImg + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getShortCut() {
        return shortCut;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }


    public String getName() {
        return carCategoryName;
    }

    /**
     * Sets only the name; shortCut stays null, so the index field is null until it is set.
     */
    public CarTypeBean(String name) {
        this.carCategoryName = name;
    }

    /**
     * Writes the same field as setCarCategoryName.
     */
    public void setName(String name) {
        this.carCategoryName = name;
    }

    @Override
    public String getFieldIndexBy() {
        return shortCut;
    }


    @Override
    public void setFieldIndexBy(String indexField) {
        this.shortCut = indexField;
    }

    /**
     * The pinyin argument is ignored.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
