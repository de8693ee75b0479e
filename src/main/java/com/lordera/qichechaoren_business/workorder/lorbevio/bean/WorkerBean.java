/*
 * Holds one worker's id, name, phone and selected flag; as a ListToStringBean it gives its name as
 * the display text, and as a Parcelable it can be written to and rebuilt from a Parcel, including
 * inside a WorkGroupBean's list.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.lordera.qichechaoren_business.librarypublic.bean.ListToStringBean;

/**
 * A worker (technician) who can be picked for a job; shown by name when several are listed.
 */
public class WorkerBean extends ListToStringBean implements Parcelable {
    private boolean select;
    private long id;
    private String name;
    private String phone;

    public WorkerBean() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the name alone, so two workers with the same name show the same text; a null name
     * gives null.
     */
    @Override
    public String getDisplayItemName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as select byte, id, name, phone; WorkerBean(Parcel) reads them in that
        // same order, and WorkGroupBean relies on it when parcelling its list.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected WorkerBean(Parcel in) {
        this.select = in.readByte() != 0;
        this.id = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<WorkerBean> CREATOR = new Creator<WorkerBean>() {
        @Override
        public WorkerBean createFromParcel(Parcel source) {
            return new WorkerBean(source);
        }

        @Override
        public WorkerBean[] newArray(int size) {
            return new WorkerBean[size];
        }
    };
}
