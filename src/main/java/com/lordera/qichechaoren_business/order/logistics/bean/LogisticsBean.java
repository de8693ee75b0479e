/*
 * A parcelable record for one logistics option: a tool id, the company name and description,
 * contact name, phone and address, a type code, a default flag, a checked flag and a name. The
 * fields travel between screens through a Parcel. writeToParcel writes them in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the entry point Android
 * uses to rebuild an instance, for example when an Intent extra is read.
 */
package com.lordera.qichechaoren_business.order.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticsBean implements Parcelable {
    private boolean isDefault;  //是否是默认
    private long logisticsToolId; //物流ID
    private String logisticsToolName; //物流公司名
    private String logisticsToolDesc; //物流公司说明
    private String contacts; //联系人
    private String contactsPhone; //联系电话
    private String address; //详细地址
    private int type; // 类型
    /**
     * The selection screen sets this to true when the item's tool id matches the preselected one.
     * It is written to the parcel, so the checked state goes with the bean when it is returned.
     */
    private boolean isChecked; // 是否选中


    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public long getLogisticsToolId() {
        return logisticsToolId;
    }

    public void setLogisticsToolId(long logisticsToolId) {
        this.logisticsToolId = logisticsToolId;
    }

    public String getLogisticsToolName() {
        return logisticsToolName;
    }

    public void setLogisticsToolName(String logisticsToolName) {
        this.logisticsToolName = logisticsToolName;
    }

    public String getLogisticsToolDesc() {
        return logisticsToolDesc;
    }

    public void setLogisticsToolDesc(String logisticsToolDesc) {
        this.logisticsToolDesc = logisticsToolDesc;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    /**
     * Declared after the other members, but it is written and read last in the parcel, so its
     * place in the stream follows the parcel methods, not the declaration order.
     */
    private String name; //物流名

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is stored as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte becomes true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeLong(this.logisticsToolId);
        dest.writeString(this.logisticsToolName);
        dest.writeString(this.logisticsToolDesc);
        dest.writeString(this.contacts);
        dest.writeString(this.contactsPhone);
        dest.writeString(this.address);
        dest.writeInt(this.type);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
    }

    /**
     * Each read must match the write at the same position. If a field is added on one side only,
     * every value after it is read from the wrong offset.
     */
    protected LogisticsBean(Parcel in) {
        this.isDefault = in.readByte() != 0;
        this.logisticsToolId = in.readLong();
        this.logisticsToolName = in.readString();
        this.logisticsToolDesc = in.readString();
        this.contacts = in.readString();
        this.contactsPhone = in.readString();
        this.address = in.readString();
        this.type = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.name = in.readString();
    }

    /**
     * Android needs this static field to unparcel the bean. It is how getParcelableExtra in the
     * selection screen gets a LogisticsBean back.
     */
    public static final Parcelable.Creator<LogisticsBean> CREATOR = new Parcelable.Creator<LogisticsBean>() {
        @Override
        public LogisticsBean createFromParcel(Parcel source) {
            return new LogisticsBean(source);
        }

        @Override
        public LogisticsBean[] newArray(int size) {
            return new LogisticsBean[size];
        }
    };
}
