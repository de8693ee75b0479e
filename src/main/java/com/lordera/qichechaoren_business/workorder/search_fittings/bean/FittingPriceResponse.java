/*
 * Wraps a single FittingPrice as the payload of a price response and makes the wrapper Parcelable
 * by delegating to FittingPrice's own parcelling.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上架配件 标准价格
 */

public class FittingPriceResponse implements Parcelable {
    private FittingPrice part;

    public FittingPrice getPart() {
        return part;
    }

    public void setPart(FittingPrice part) {
        this.part = part;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields; a null part is written as a
        // null marker and reads back as null.
        dest.writeParcelable(this.part, flags);
    }

    public FittingPriceResponse() {
    }

    protected FittingPriceResponse(Parcel in) {
        // The FittingPrice class loader is passed so the class name stored by writeParcelable can
        // be resolved when reading.
        this.part = in.readParcelable(FittingPrice.class.getClassLoader());
    }

    public static final Creator<FittingPriceResponse> CREATOR = new Creator<FittingPriceResponse>() {
        @Override
        public FittingPriceResponse createFromParcel(Parcel source) {
            return new FittingPriceResponse(source);
        }

        @Override
        public FittingPriceResponse[] newArray(int size) {
            return new FittingPriceResponse[size];
        }
    };
}
