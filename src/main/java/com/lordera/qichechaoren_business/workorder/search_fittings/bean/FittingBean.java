/*
 * Represents one part entry with its standard-part and OE identifiers, count, remark, optional
 * price and UI flags. Identity rests on oeId and oeName alone: equals and hashCode use only these
 * two fields, and so do the contains and remove checks in FittingManager. clone gives a copy with
 * its own price object. Parcelable support writes and reads every field in one fixed order.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FittingBean implements Parcelable, Cloneable {

    private String stdPartId;

    private String stdPartName;

    private String stdPartCode;

    private String oeName;

    private String oeId;

    private String oe;

    private String partCount;

    private String remark;

    /**
     * Optional price; setPriceRo keeps priceExist in step when a non-null value is set.
     */
    private FittingPrice priceRo;

    /**
     * UI state flags, carried through clone and Parcel like the data fields.
     */
    private boolean isSelected = false;

    private boolean overlayVisibility = false;

    private boolean priceExist = false;

    private boolean isRelative = false;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStdPartCode() {
        return stdPartCode;
    }

    public void setStdPartCode(String stdPartCode) {
        this.stdPartCode = stdPartCode;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }

    public String getOeName() {
        return oeName;
    }

    public void setOeName(String oeName) {
        this.oeName = oeName;
    }

    public String getOeId() {
        return oeId;
    }

    public void setOeId(String oeId) {
        this.oeId = oeId;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getStdPartId() {
        return stdPartId;
    }

    public void setStdPartId(String stdPartId) {
        this.stdPartId = stdPartId;
    }

    public String getPartCount() {
        return partCount;
    }

    public void setPartCount(String partCount) {
        this.partCount = partCount;
    }


    public boolean isOverlayVisibility() {
        return overlayVisibility;
    }

    public void setOverlayVisibility(boolean overlayVisibility) {
        this.overlayVisibility = overlayVisibility;
    }

    public boolean isPriceExist() {
        return priceExist;
    }

    public void setPriceExist(boolean priceExist) {
        this.priceExist = priceExist;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public FittingPrice getPriceRo() {
        return priceRo;
    }

    /**
     * Setting a non-null price also sets priceExist true; setting null leaves priceExist as it
     * was.
     */
    public void setPriceRo(FittingPrice priceRo) {
        this.priceRo = priceRo;

        if (this.priceRo != null) {
            setPriceExist(true);
        }
    }

    /**
     * Two beans are equal when their oeId and oeName match; TextUtils.equals treats two nulls as
     * equal, and every other field, including price and flags, is ignored.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null || !(obj instanceof FittingBean)) {
            return false;
        }

        return TextUtils.equals(((FittingBean) obj).getOeId(), getOeId()) && TextUtils.equals(((FittingBean) obj).getOeName(), getOeName());
    }


    /**
     * Consistent with equals, since equal ids and names give the same concatenated string; a null
     * becomes "null" in the concatenation, so this never throws.
     */
    @Override
    public int hashCode() {
        return (oeId + oeName).hashCode();
    }

    /**
     * Prefers stdPartName; when it is null or empty, falls back to oeName, which may itself be
     * null.
     */
    public String getName() {
        return TextUtils.isEmpty(stdPartName) ? oeName : stdPartName;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {

        // super.clone copies fields shallowly. When present, priceRo is then swapped for
        // priceRo.clone(), and setPriceRo sets priceExist true again.
        FittingBean clone = (FittingBean) super.clone();
        FittingPrice fittingPriceClone = clone.getPriceRo();
        if (fittingPriceClone != null) {
            FittingPrice clone1 = (FittingPrice) fittingPriceClone.clone();
            clone.setPriceRo(clone1);
        }

        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings, then the price as a nested Parcelable, then four flags as bytes 1 or
     * 0, with remark last; the Parcel constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stdPartId);
        dest.writeString(this.stdPartName);
        dest.writeString(this.stdPartCode);
        dest.writeString(this.oeName);
        dest.writeString(this.oeId);
        dest.writeString(this.oe);
        dest.writeString(this.partCount);
        dest.writeParcelable(this.priceRo, flags);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.overlayVisibility ? (byte) 1 : (byte) 0);
        dest.writeByte(this.priceExist ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRelative ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
    }

    protected FittingBean(Parcel in) {
        this.stdPartId = in.readString();
        this.stdPartName = in.readString();
        this.stdPartCode = in.readString();
        this.oeName = in.readString();
        this.oeId = in.readString();
        this.oe = in.readString();
        this.partCount = in.readString();
        // The FittingPrice class loader is needed to rebuild the nested price; a null price comes
        // back as null.
        this.priceRo = in.readParcelable(FittingPrice.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 that was written.
        this.isSelected = in.readByte() != 0;
        this.overlayVisibility = in.readByte() != 0;
        this.priceExist = in.readByte() != 0;
        this.isRelative = in.readByte() != 0;
        this.remark = in.readString();
    }

    public FittingBean() {
    }

    public static final Parcelable.Creator<FittingBean> CREATOR = new Parcelable.Creator<FittingBean>() {
        @Override
        public FittingBean createFromParcel(Parcel source) {
            return new FittingBean(source);
        }

        @Override
        public FittingBean[] newArray(int size) {
            return new FittingBean[size];
        }
    };
}
