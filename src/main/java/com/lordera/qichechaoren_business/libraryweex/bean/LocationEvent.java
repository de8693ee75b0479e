/*
 * Parcelable carrier for a location result: a type code, latitude and longitude as strings, a
 * detail text, an address id and a raw JSON string. Instances can be filled through the no-arg
 * constructor and the setters, or all at once through the six-argument constructor. writeToParcel
 * then flattens them. The Parcel layout mixes ints and strings in a fixed order, so the read
 * constructor and writeToParcel must change together.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationEvent implements Parcelable {

    /**
     * Plain int code, stored and parcelled as given. No values are defined or checked in this
     * class.
     */
    private int type;

    /**
     * Coordinates are kept as strings, so this class does no numeric parsing or range checking on
     * them.
     */
    private String lat;
    private String lon;
    private String detail;
    private int addressId;
    private String jsonData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Static accessor that returns the same CREATOR field declared below.
     */
    public static Creator<LocationEvent> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves the strings null and the ints zero until the setters are called. Null strings pass
     * through writeString and readString and come back as null.
     */
    public LocationEvent() {
    }

    public LocationEvent(int type, String lat, String lon, String detail, int addressId, String jsonData) {
        this.type = type;
        this.lat = lat;
        this.lon = lon;
        this.detail = detail;
        this.addressId = addressId;
        this.jsonData = jsonData;
    }

    /**
     * Reads type, lat, lon, detail, addressId, jsonData, mirroring writeToParcel exactly.
     */
    protected LocationEvent(Parcel in) {
        type = in.readInt();
        lat = in.readString();
        lon = in.readString();
        detail = in.readString();
        addressId = in.readInt();
        jsonData = in.readString();
    }

    public static final Creator<LocationEvent> CREATOR = new Creator<LocationEvent>() {
        @Override
        public LocationEvent createFromParcel(Parcel in) {
            return new LocationEvent(in);
        }

        @Override
        public LocationEvent[] newArray(int size) {
            return new LocationEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(detail);
        dest.writeInt(addressId);
        dest.writeString(jsonData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LocationEvent{" +
                "type=" + type +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", detail='" + detail + '\'' +
                ", addressId=" + addressId +
                ", jsonData='" + jsonData + '\'' +
                '}';
    }
}
