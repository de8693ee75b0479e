/*
 * Carries a team of employees through Parcels. writeToParcel stores id, groupName and the member
 * list in that order, and the Parcel constructor reads them back in the same order. Each member is
 * written through EmployeeRO's own writeToParcel and rebuilt with EmployeeRO.CREATOR, so the two
 * classes' field orders must both stay in step.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A team of employees (id, name and members) to pick workers from.
 * Parcelable, so lists of it can be passed in Intent extras.
 */
public class EmployeeTeamRO implements Parcelable {
    private long id;
    private String groupName;
    private List<EmployeeRO> employeeROs;

    public EmployeeTeamRO() {
    }

    public long getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<EmployeeRO> getEmployeeROs() {
        return employeeROs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.groupName);
        // writeTypedList writes a count and then each element; a null list is written as count -1.
        dest.writeTypedList(this.employeeROs);
    }

    protected EmployeeTeamRO(Parcel in) {
        this.id = in.readLong();
        this.groupName = in.readString();
        // Returns an ArrayList, or null when the written count was -1, so a null member list stays
        // null after the trip.
        this.employeeROs = in.createTypedArrayList(EmployeeRO.CREATOR);
    }

    public static final Creator<EmployeeTeamRO> CREATOR = new Creator<EmployeeTeamRO>() {
        @Override
        public EmployeeTeamRO createFromParcel(Parcel source) {
            return new EmployeeTeamRO(source);
        }

        @Override
        public EmployeeTeamRO[] newArray(int size) {
            return new EmployeeTeamRO[size];
        }
    };
}
