/*
 * Holds one selectable entry and lets it travel in a Parcel. writeToParcel and the Parcel
 * constructor use the same field order: id, name, phone, then the checked flag as one byte. Both
 * must change together. Subclasses must write their fields after super.writeToParcel and read them
 * after calling this constructor.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.listpicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a list picker ({@link AdapterListPicker}): id, shown name, an extra phone/code text
 * and whether it is checked. Subclasses add their own fields after these when parcelled.
 */
public class ListPickerBean implements Parcelable {

    /**
     * Always builds the base type; a subclass needs its own CREATOR to come back as itself.
     */
    public static final Creator<ListPickerBean> CREATOR = new Creator<ListPickerBean>() {
        @Override
        public ListPickerBean createFromParcel(Parcel in) {
            return new ListPickerBean(in);
        }

        @Override
        public ListPickerBean[] newArray(int size) {
            return new ListPickerBean[size];
        }
    };

    protected long id;
    protected String name;
    protected String phone;
    protected boolean isChecked;

    public ListPickerBean() {
    }

    protected ListPickerBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        // Any non-zero byte reads as checked; writeToParcel writes only 1 or 0.
        this.isChecked = in.readByte() != 0;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }
}
