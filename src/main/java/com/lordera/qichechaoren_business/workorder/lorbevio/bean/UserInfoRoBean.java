/*
 * Holds a user's profile record (ids, names, phone, int codes for visitor status, gender and
 * source, audit strings and two extra values) and lets it pass between Android components as a
 * Parcelable. Every value is a plain stored field with accessors, and nothing is computed or
 * validated. writeToParcel and the protected Parcel constructor must keep the same sequence,
 * because Parcel data carries no field names and a shift would misassign every later value.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 *
 */
public class UserInfoRoBean implements Parcelable{
    private long id;
    private String createTime;
    private String username;
    private String phone;
    /**
     * isVisitor is an int code, not a boolean, and defaults to 0.
     */
    private int isVisitor;
    private String nick;
    private String updateTime;
    private String name;
    private long memberUserId;
    /**
     * gender and userSource are int codes stored as given; this class does not define their
     * meanings.
     */
    private int gender;
    private int userSource;
    private String createPerson;
    private String updatePerson;
    /**
     * userId is a separate long from id and memberUserId. All three default to 0 and none is
     * derived from another.
     */
    private long userId;
    private String msgContent;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * A plain boolean declared between the accessors; it defaults to false.
     */
    private boolean accountVerify;
    public boolean isAccountVerify() {
        return accountVerify;
    }

    public void setAccountVerify(boolean accountVerify) {
        this.accountVerify = accountVerify;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    public void setIsVisitor(int isVisitor) {
        this.isVisitor = isVisitor;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMemberUserId() {
        return memberUserId;
    }

    public void setMemberUserId(long memberUserId) {
        this.memberUserId = memberUserId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getUserSource() {
        return userSource;
    }

    public void setUserSource(int userSource) {
        this.userSource = userSource;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fourteen fields declared from id through userId, in that order. Primitives
        // use writeLong or writeInt, and strings use writeString, which also carries null.
        dest.writeLong(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.username);
        dest.writeString(this.phone);
        dest.writeInt(this.isVisitor);
        dest.writeString(this.nick);
        dest.writeString(this.updateTime);
        dest.writeString(this.name);
        dest.writeLong(this.memberUserId);
        dest.writeInt(this.gender);
        dest.writeInt(this.userSource);
        dest.writeString(this.createPerson);
        dest.writeString(this.updatePerson);
        dest.writeLong(this.userId);
    }

    /**
     * Leaves every field at its default of 0, false or null, for the setters to fill.
     */
    public UserInfoRoBean() {
    }

    /**
     * Must call the same read method at each position that writeToParcel used, for example readInt
     * for isVisitor right after phone, or every later field is misread.
     */
    protected UserInfoRoBean(Parcel in) {
        this.id = in.readLong();
        this.createTime = in.readString();
        this.username = in.readString();
        this.phone = in.readString();
        this.isVisitor = in.readInt();
        this.nick = in.readString();
        this.updateTime = in.readString();
        this.name = in.readString();
        this.memberUserId = in.readLong();
        this.gender = in.readInt();
        this.userSource = in.readInt();
        this.createPerson = in.readString();
        this.updatePerson = in.readString();
        this.userId = in.readLong();
    }

    /**
     * The static CREATOR that Parcelable requires to rebuild instances and arrays of this type.
     */
    public static final Creator<UserInfoRoBean> CREATOR = new Creator<UserInfoRoBean>() {
        @Override
        public UserInfoRoBean createFromParcel(Parcel source) {
            return new UserInfoRoBean(source);
        }

        @Override
        public UserInfoRoBean[] newArray(int size) {
            return new UserInfoRoBean[size];
        }
    };
}
