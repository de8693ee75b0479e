/*
 * Holds a named group of WorkerBean entries with an id and a selected flag, and writes itself and
 * its workers to a Parcel. Workers are parcelled through WorkerBean.CREATOR, so the group's Parcel
 * layout contains each worker's layout in turn.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of workers (technicians) shown when picking who does a job.
 * Parcelable, so lists of it can be passed in Intent extras.
 */
public class WorkGroupBean implements Parcelable {
    /**
     * Starts as an empty list so a new group's getWorkList is non-null; setWorkList replaces it by
     * reference and can set null.
     */
    private List<WorkerBean> workList = new ArrayList<>();
    private String name;
    private boolean select;
    private String groupName;
    private int id;

    public WorkGroupBean() {
    }

    public List<WorkerBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkerBean> workList) {
        this.workList = workList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is list, name, select byte, groupName, id, and the Parcel constructor reads
        // in exactly that order.
        dest.writeTypedList(this.workList);
        dest.writeString(this.name);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        dest.writeInt(this.id);
    }

    protected WorkGroupBean(Parcel in) {
        // If a null list was written, createTypedArrayList returns null here, so workList is
        // non-null only when a list was parcelled.
        this.workList = in.createTypedArrayList(WorkerBean.CREATOR);
        this.name = in.readString();
        this.select = in.readByte() != 0;
        this.groupName = in.readString();
        this.id = in.readInt();
    }

    public static final Creator<WorkGroupBean> CREATOR = new Creator<WorkGroupBean>() {
        @Override
        public WorkGroupBean createFromParcel(Parcel source) {
            return new WorkGroupBean(source);
        }

        @Override
        public WorkGroupBean[] newArray(int size) {
            return new WorkGroupBean[size];
        }
    };
}
