package com.lordera.qichechaoren_business.librarypublic.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so it can be carried in an Intent or Bundle. All fields are written and read back.
 * A picked job travels as title (job name) and subtitle (job code); the older account screens
 * read them as jobName / jobCode, with the list position of the row being edited.
 */
public class JobPickEvent implements Parcelable {

    private int type;
    private String title;
    private String subtitle;
    private long timestamp;
    private int position;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public JobPickEvent() {
    }

    public JobPickEvent(String jobName, String jobCode) {
        this.title = jobName;
        this.subtitle = jobCode;
    }

    public String getJobName() {
        return title;
    }

    public String getJobCode() {
        return subtitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
        // Fields are written as type, title, subtitle, timestamp, position. The Parcel constructor must read
        // them in exactly this order, or every later field is shifted.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.position);
    }

    /**
     * A null title or subtitle is read back as null, since Parcel handles null strings.
     */
    protected JobPickEvent(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.timestamp = in.readLong();
        this.position = in.readInt();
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
