/*
 * Carries one order id between Android components as a Parcelable, written and read back as a
 * single string. The parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.lordera.qichechaoren_business.order.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageLogisticsListArgs implements Parcelable {

    private String orderId;

    public PackageLogisticsListArgs(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
    }

    protected PackageLogisticsListArgs(Parcel in) {
        this.orderId = in.readString();
    }

    /**
     * Android needs this public static field named CREATOR to rebuild instances, which it does
     * through the parcel constructor.
     */
    public static final Creator<PackageLogisticsListArgs> CREATOR = new Creator<PackageLogisticsListArgs>() {
        @Override
        public PackageLogisticsListArgs createFromParcel(Parcel source) {
            return new PackageLogisticsListArgs(source);
        }

        @Override
        public PackageLogisticsListArgs[] newArray(int size) {
            return new PackageLogisticsListArgs[size];
        }
    };
}
