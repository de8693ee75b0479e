/*
 * Wraps one sub-item code string so it can be passed between Android components as a Parcelable;
 * that code is the only value written and read back.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectionSubItemRO implements Parcelable {
    private String subItemCode;

    public String getSubItemCode() {
        return subItemCode;
    }

    public void setSubItemCode(String subItemCode) {
        this.subItemCode = subItemCode;
    }

    public static final Creator<InspectionSubItemRO> CREATOR = new Creator<InspectionSubItemRO>() {
        @Override
        public InspectionSubItemRO createFromParcel(Parcel in) {
            return new InspectionSubItemRO(in);
        }

        @Override
        public InspectionSubItemRO[] newArray(int size) {
            return new InspectionSubItemRO[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subItemCode);
    }

    public InspectionSubItemRO() {
    }

    /**
     * Reads the single string written by writeToParcel; a null code survives the trip as null.
     */
    protected InspectionSubItemRO(Parcel in) {
        this.subItemCode = in.readString();
    }
}
