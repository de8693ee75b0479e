/*
 * Carries one employee, with a selection flag, through Gson and through Parcels. writeToParcel and
 * the Parcel constructor handle the three fields in the same order, select, fullName, id, and
 * CREATOR rebuilds instances from that. Changing either side alone breaks reading.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Employee, as the server sends it (filled by Gson).
 * Used by DispatchActivity and ItemOfColumn3HolderV2.
 * Parcelable, so it can be passed in Intent extras and bundles.
 */
public class EmployeeRO implements Parcelable, ISelect {
    private boolean select;
    private String fullName;
    private long id;

    /**
     * Empty constructor for creating the object field by field, as Gson does.
     */
    public EmployeeRO() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getFullName() {
        return fullName;
    }

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeLong(this.id);
    }

    /**
     * Must read in exactly the order writeToParcel wrote.
     */
    protected EmployeeRO(Parcel in) {
        this.select = in.readByte() != 0;
        this.fullName = in.readString();
        this.id = in.readLong();
    }

    public static final Creator<EmployeeRO> CREATOR = new Creator<EmployeeRO>() {
        @Override
        public EmployeeRO createFromParcel(Parcel source) {
            return new EmployeeRO(source);
        }

        @Override
        public EmployeeRO[] newArray(int size) {
            return new EmployeeRO[size];
        }
    };
}
