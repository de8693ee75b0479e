/*
 * Carries a list of integer codes between Android components as a Parcelable. writeToParcel writes
 * the list with writeList and the Parcel constructor reads it back with readList, so both sides
 * must keep the same single-list layout.
 */
package com.lordera.qichechaoren_business.store.cityactivities.args;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlatformChooseArgs implements Parcelable {

    public static final Creator<PlatformChooseArgs> CREATOR = new Creator<PlatformChooseArgs>() {
        @Override
        public PlatformChooseArgs createFromParcel(Parcel source) {
            return new PlatformChooseArgs(source);
        }

        @Override
        public PlatformChooseArgs[] newArray(int size) {
            return new PlatformChooseArgs[size];
        }
    };

    public PlatformChooseArgs(List<Integer> codes) {
        this.codes = codes;
    }

    private List<Integer> codes;

    public List<Integer> getCodes() {
        return codes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.codes);
    }

    protected PlatformChooseArgs(Parcel in) {
        // readList fills the list it is given, so a fresh ArrayList has to exist before reading.
        this.codes = new ArrayList<Integer>();
        in.readList(this.codes, Integer.class.getClassLoader());
    }
}
