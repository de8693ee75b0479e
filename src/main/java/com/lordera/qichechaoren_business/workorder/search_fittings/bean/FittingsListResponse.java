/*
 * Holds the list of parts returned by a parts query and makes it Parcelable by delegating each
 * element to FittingBean's own parcelling.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 配件列表
 */

public class FittingsListResponse implements Parcelable {
    private List<FittingBean> partsList;
    public List<FittingBean> getPartsList() {
        return partsList;
    }

    public void setPartsList(List<FittingBean> partsList) {
        this.partsList = partsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count followed by each element; a null list is written
        // as a count of -1.
        dest.writeTypedList(this.partsList);
    }

    public FittingsListResponse() {
    }

    protected FittingsListResponse(Parcel in) {
        // createTypedArrayList reads that count and rebuilds each element through
        // FittingBean.CREATOR. It returns an ArrayList, or null when -1 was written.
        this.partsList = in.createTypedArrayList(FittingBean.CREATOR);
    }

    public static final Creator<FittingsListResponse> CREATOR = new Creator<FittingsListResponse>() {
        @Override
        public FittingsListResponse createFromParcel(Parcel source) {
            return new FittingsListResponse(source);
        }

        @Override
        public FittingsListResponse[] newArray(int size) {
            return new FittingsListResponse[size];
        }
    };
}
