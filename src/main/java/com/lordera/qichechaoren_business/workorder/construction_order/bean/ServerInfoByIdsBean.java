/*
 * Holds one service item's id, two long prices, an int work-hour count and four strings, and moves
 * it between Android components as a Parcelable. It can be built two ways: the no-argument
 * constructor followed by the setters, or the protected Parcel constructor reached through
 * CREATOR. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerInfoByIdsBean implements  Parcelable {

    private long id;
    private long serverPrice;
    private long workHourPrice;
    private int workHour;
    private String storeCategoryName;
    private String categoryCode;
    private String serverCode;
    private String serverName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServerPrice() {
        return serverPrice;
    }

    public void setServerPrice(long serverPrice) {
        this.serverPrice = serverPrice;
    }

    public long getWorkHourPrice() {
        return workHourPrice;
    }

    public void setWorkHourPrice(long workHourPrice) {
        this.workHourPrice = workHourPrice;
    }

    public int getWorkHour() {
        return workHour;
    }

    public void setWorkHour(int workHour) {
        this.workHour = workHour;
    }

    public String getStoreCategoryName() {
        return storeCategoryName;
    }

    public void setStoreCategoryName(String storeCategoryName) {
        this.storeCategoryName = storeCategoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public int describeContents() {
        // Zero is the describeContents bitmask meaning the parcel holds no special objects such as
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the read order in the Parcel constructor: long id,
        // serverPrice, workHourPrice, then int workHour, then the four strings. Adding or
        // reordering a field on one side only would shift every later read.
        dest.writeLong(this.id);
        dest.writeLong(this.serverPrice);
        dest.writeLong(this.workHourPrice);
        // workHour is the only int and must be read with readInt; reading it as a long would
        // misalign every later value.
        dest.writeInt(this.workHour);
        // Parcel.writeString accepts null and readString gives null back, so unset string fields
        // survive the round trip as null.
        dest.writeString(this.storeCategoryName);
        dest.writeString(this.categoryCode);
        dest.writeString(this.serverCode);
        dest.writeString(this.serverName);
    }

    public ServerInfoByIdsBean() {
    }

    protected ServerInfoByIdsBean(Parcel in) {
        this.id = in.readLong();
        this.serverPrice = in.readLong();
        this.workHourPrice = in.readLong();
        this.workHour = in.readInt();
        this.storeCategoryName = in.readString();
        this.categoryCode = in.readString();
        this.serverCode = in.readString();
        this.serverName = in.readString();
    }

    /**
     * Android finds this factory through the public static final field named CREATOR, so that name
     * and those modifiers must stay.
     */
    public static final Parcelable.Creator<ServerInfoByIdsBean> CREATOR = new Parcelable.Creator<ServerInfoByIdsBean>() {
        @Override
        public ServerInfoByIdsBean createFromParcel(Parcel source) {
            return new ServerInfoByIdsBean(source);
        }

        @Override
        public ServerInfoByIdsBean[] newArray(int size) {
            // The array comes back with every slot null; the platform fills it.
            return new ServerInfoByIdsBean[size];
        }
    };
}
