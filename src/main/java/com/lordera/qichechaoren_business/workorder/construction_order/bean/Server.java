/*
 * Holds one service line of a work order. Its identity and category come from the server; the
 * caller may change the worker, store service, award, work hours and prices through setters.
 * Fields with no setter (id, name, category, code, remarks) stay as received. Instances pass
 * between screens as Parcels, written by writeToParcel and rebuilt field for field by the Parcel
 * constructor.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service of a work order: the service, its price and work hours, and the worker doing it.
 * Parcelable, so lists of it can be passed in Intent extras.
 */
public class Server implements Parcelable {
    private long id;
    private String serverName;
    private String workerName;
    private String workerId;
    private long storeServerId;
    private String categoryCode;
    private String categoryName;
    /**
     * awardAmount, workHourPrice and serverPrice are longs and workHour is an int, so none of them
     * can hold a fraction.
     */
    private long awardAmount;
    private String serverCode;
    private int workHour;
    private long workHourPrice;
    private long serverPrice;
    private String remarks;

    /**
     * No-arg constructor for instances filled from server data; each field keeps its default (0 or
     * null) until it is set.
     */
    public Server() {
    }

    public long getId() {
        return id;
    }

    public String getServerName() {
        return serverName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public long getStoreServerId() {
        return storeServerId;
    }

    public void setStoreServerId(long storeServerId) {
        this.storeServerId = storeServerId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getServerCode() {
        return serverCode;
    }

    public int getWorkHour() {
        return workHour;
    }

    public void setWorkHour(int workHour) {
        this.workHour = workHour;
    }

    public long getWorkHourPrice() {
        return workHourPrice;
    }

    public void setWorkHourPrice(long workHourPrice) {
        this.workHourPrice = workHourPrice;
    }

    public long getServerPrice() {
        return serverPrice;
    }

    public void setServerPrice(long serverPrice) {
        this.serverPrice = serverPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these thirteen writes is the wire format, and the Parcel constructor reads
        // the same fields in the same order with matching types. If workHour were written with
        // writeInt but read with readLong, every later field would shift. A new field must
        // therefore be added at the same place in both.
        dest.writeLong(this.id);
        dest.writeString(this.serverName);
        dest.writeString(this.workerName);
        dest.writeString(this.workerId);
        dest.writeLong(this.storeServerId);
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
        dest.writeLong(this.awardAmount);
        dest.writeString(this.serverCode);
        dest.writeInt(this.workHour);
        dest.writeLong(this.workHourPrice);
        dest.writeLong(this.serverPrice);
        dest.writeString(this.remarks);
    }

    protected Server(Parcel in) {
        this.id = in.readLong();
        this.serverName = in.readString();
        this.workerName = in.readString();
        this.workerId = in.readString();
        this.storeServerId = in.readLong();
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
        this.awardAmount = in.readLong();
        this.serverCode = in.readString();
        this.workHour = in.readInt();
        this.workHourPrice = in.readLong();
        this.serverPrice = in.readLong();
        this.remarks = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild Servers and to make Server arrays
     * when unparceling.
     */
    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel source) {
            return new Server(source);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };
}
