/*
 * Carries one service entry linked to a user's times card, together with a supplement price, and
 * lets it pass between Android components as a Parcelable. It only stores data: the times-card ids
 * and names, the service id and name, a selected marker and the price, each reached through plain
 * accessors. writeToParcel and the protected Parcel constructor move the nine fields in one fixed
 * order, so any new field must be written and read at the same position in both.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerSupplementROBean implements Parcelable{
    private Long userTimesCardId;

    private String timesCardServerName;

    private String userTimesCardName;

    private Long timesCardServerId;

    /**
     * An int, not a boolean. It is 0 on a new instance and is parcelled with writeInt.
     */
    private int selected;

    /**
     * Unlike the other ids, this is a primitive long, so it can never be null and defaults to 0.
     */
    private long serverId;

    private Long userTimesCardServerId;

    /**
     * A nullable Long that stays null until set; it is parcelled with writeValue so that null is
     * kept.
     */
    private Long supplementPrice;

    private String serverName;

    public Long getUserTimesCardId() {
        return userTimesCardId;
    }

    public void setUserTimesCardId(Long userTimesCardId) {
        this.userTimesCardId = userTimesCardId;
    }

    public String getTimesCardServerName() {
        return timesCardServerName;
    }

    public void setTimesCardServerName(String timesCardServerName) {
        this.timesCardServerName = timesCardServerName;
    }

    public String getUserTimesCardName() {
        return userTimesCardName;
    }

    public void setUserTimesCardName(String userTimesCardName) {
        this.userTimesCardName = userTimesCardName;
    }

    public Long getTimesCardServerId() {
        return timesCardServerId;
    }

    public void setTimesCardServerId(Long timesCardServerId) {
        this.timesCardServerId = timesCardServerId;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public Long getUserTimesCardServerId() {
        return userTimesCardServerId;
    }

    public void setUserTimesCardServerId(Long userTimesCardServerId) {
        this.userTimesCardServerId = userTimesCardServerId;
    }

    public Long getSupplementPrice() {
        return supplementPrice;
    }

    public void setSupplementPrice(Long supplementPrice) {
        this.supplementPrice = supplementPrice;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public ServerSupplementROBean() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields use writeValue so a null is kept, while selected and serverId are
        // primitives written with writeInt and writeLong. The read side must call the matching
        // method at each position, or every later field shifts.
        dest.writeValue(this.userTimesCardId);
        dest.writeString(this.timesCardServerName);
        dest.writeString(this.userTimesCardName);
        dest.writeValue(this.timesCardServerId);
        dest.writeInt(this.selected);
        dest.writeLong(this.serverId);
        dest.writeValue(this.userTimesCardServerId);
        dest.writeValue(this.supplementPrice);
        dest.writeString(this.serverName);
    }

    /**
     * Mirrors the write order: casting readValue to Long restores nulls, and readInt and readLong
     * match the primitive writes for selected and serverId.
     */
    protected ServerSupplementROBean(Parcel in) {
        this.userTimesCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.timesCardServerName = in.readString();
        this.userTimesCardName = in.readString();
        this.timesCardServerId = (Long) in.readValue(Long.class.getClassLoader());
        this.selected = in.readInt();
        this.serverId = in.readLong();
        this.userTimesCardServerId = (Long) in.readValue(Long.class.getClassLoader());
        this.supplementPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.serverName = in.readString();
    }

    /**
     * The static CREATOR that Parcelable requires. It builds single objects through the protected
     * constructor and makes empty arrays for bulk reads.
     */
    public static final Creator<ServerSupplementROBean> CREATOR = new Creator<ServerSupplementROBean>() {
        @Override
        public ServerSupplementROBean createFromParcel(Parcel source) {
            return new ServerSupplementROBean(source);
        }

        @Override
        public ServerSupplementROBean[] newArray(int size) {
            return new ServerSupplementROBean[size];
        }
    };
}
