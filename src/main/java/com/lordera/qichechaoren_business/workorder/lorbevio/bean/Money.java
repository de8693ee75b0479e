/*
 * Wraps a single amount counted in cents as a long so it can travel in a Parcel; that amount is
 * the only state, and it is written and read as one long.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Money implements Parcelable {
    private long cent;

    public long getCent() {
        return cent;
    }

    public void setCent(long cent) {
        this.cent = cent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cent);
    }

    public Money() {
    }

    protected Money(Parcel in) {
        this.cent = in.readLong();
    }

    /**
     * Sets the amount directly, whereas the no-arg constructor leaves it at 0.
     */
    public Money(long cent) {
        this.cent = cent;
    }

    public static final Creator<Money> CREATOR = new Creator<Money>() {
        @Override
        public Money createFromParcel(Parcel source) {
            return new Money(source);
        }

        @Override
        public Money[] newArray(int size) {
            return new Money[size];
        }
    };
}
