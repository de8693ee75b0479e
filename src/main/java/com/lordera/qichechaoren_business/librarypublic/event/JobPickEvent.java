package com.lordera.qichechaoren_business.librarypublic.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so it can be carried in an Intent or Bundle. All four fields are written and read
 * back.
 */
public class JobPickEvent implements Parcelable {

    private int type;
    private String title;
    private String subtitle;
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public JobPickEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as type, title, subtitle, timestamp. The Parcel constructor must read
        // them in exactly this order, or every later field is shifted.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeLong(this.timestamp);
    }

    /**
     * A null title or subtitle is read back as null, since Parcel handles null strings.
     */
    protected JobPickEvent(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.timestamp = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances.
     */
    public static final Creator<JobPickEvent> CREATOR = new Creator<JobPickEvent>() {
        @Override
        public JobPickEvent createFromParcel(Parcel source) {return new JobPickEvent(source);}

        @Override
        public JobPickEvent[] newArray(int size) {return new JobPickEvent[size];}
    };
}
