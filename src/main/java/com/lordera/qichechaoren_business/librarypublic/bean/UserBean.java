/*
 * Carries one user of a car or work order between screens, with name, phone, gender, ids and an
 * on-screen select flag. It implements Parcelable by hand: writeToParcel writes the eleven fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * entry point the platform uses to rebuild the object. username, id, memberUserId, realName and
 * realPhone have getters only.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User, as the server sends it (filled by Gson).
 * Used by WorkOrderUserInfoActivity and BuildCarInfoActivity.
 * Parcelable, so it can be passed in Intent extras and bundles.
 */
public class UserBean implements Parcelable {
    private long carId;
    private String name;
    private String phone;
    private String genderName;
    private int gender;
    private String username;
    /**
     * Selection state kept in the bean itself; because it is written into the parcel, a selection
     * survives being passed to another screen.
     */
    private boolean select;
    private long id;
    private long memberUserId;
    private String realName;
    private String realPhone;

    public UserBean() {
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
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

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUsername() {
        return username;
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

    public long getMemberUserId() {
        return memberUserId;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealPhone() {
        return realPhone;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in UserBean(Parcel). A new field has to
        // go at the same position in both methods, or every later field is read into the wrong
        // member.
        dest.writeLong(this.carId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.genderName);
        dest.writeInt(this.gender);
        dest.writeString(this.username);
        // The flag goes out as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeLong(this.memberUserId);
        dest.writeString(this.realName);
        dest.writeString(this.realPhone);
    }

    protected UserBean(Parcel in) {
        this.carId = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.genderName = in.readString();
        this.gender = in.readInt();
        this.username = in.readString();
        // Any non-zero byte reads back as true, so the 1 written for true returns true and 0
        // returns false.
        this.select = in.readByte() != 0;
        this.id = in.readLong();
        this.memberUserId = in.readLong();
        this.realName = in.readString();
        this.realPhone = in.readString();
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
