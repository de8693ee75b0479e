// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// an immutable, parcelable latitude/longitude pair.
package com.baidu.mapapi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A geographic point in degrees. Parcelable, because suggestion items that carry one are passed
 * between activities in intents.
 */
public class LatLng implements Parcelable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel source) {
            return new LatLng(source.readDouble(), source.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
