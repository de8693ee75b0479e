/*
 * A second-level category holds its name and the ChildCategory list under it, and can travel in a
 * Parcel together with its children.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Second category, as the server sends it (filled by Gson).
 * Used by ProgramCatrgoryListAdapter and NewFittingsActivity.
 * Parcelable, so it can be passed in Intent extras and bundles.
 */
public class SecondCategory implements Parcelable {
    private String categoryName;
    private List<ChildCategory> childCategorys;

    public SecondCategory() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns null for an instance filled from data that lacks the list. After unparceling it is
     * never null, since the Parcel constructor always creates a list.
     */
    public List<ChildCategory> getChildCategorys() {
        return childCategorys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        // Writes the name first, then the list, and the Parcel constructor must read them in this
        // same order.
        dest.writeList(this.childCategorys);
    }

    protected SecondCategory(Parcel in) {
        this.categoryName = in.readString();
        this.childCategorys = new ArrayList<>();
        // Passing ChildCategory's class loader lets readList rebuild each child Parcelable.
        in.readList(this.childCategorys, ChildCategory.class.getClassLoader());
    }

    public static final Creator<SecondCategory> CREATOR = new Creator<SecondCategory>() {
        @Override
        public SecondCategory createFromParcel(Parcel source) {
            return new SecondCategory(source);
        }

        @Override
        public SecondCategory[] newArray(int size) {
            return new SecondCategory[size];
        }
    };
}
