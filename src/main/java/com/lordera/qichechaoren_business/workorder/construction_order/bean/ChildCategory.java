package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Child category, as the server sends it (filled by Gson).
 * Used by NewFittingsActivity and ProgramCatrgorySubListAdapter.
 * Parcelable, so it can be passed in Intent extras and bundles.
 */
public class ChildCategory implements Parcelable {
    private String categoryName;
    private String categoryCode;

    public ChildCategory() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryCode);
    }

    protected ChildCategory(Parcel in) {
        this.categoryName = in.readString();
        this.categoryCode = in.readString();
    }

    public static final Creator<ChildCategory> CREATOR = new Creator<ChildCategory>() {
        @Override
        public ChildCategory createFromParcel(Parcel source) {
            return new ChildCategory(source);
        }

        @Override
        public ChildCategory[] newArray(int size) {
            return new ChildCategory[size];
        }
    };
}
