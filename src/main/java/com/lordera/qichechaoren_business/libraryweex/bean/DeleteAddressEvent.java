/*
 * Parcelable pair of address ints, an old one and a new one, that can be passed between components
 * through a Parcel. Both values are plain ints with no validation. The parcel order is oldAddress
 * then newAddress on both the read side and the write side.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteAddressEvent implements Parcelable {

    private int oldAddress;
    private int newAddress;

    public DeleteAddressEvent(int oldAddress, int newAddress) {
        this.oldAddress = oldAddress;
        this.newAddress = newAddress;
    }

    /**
     * Rebuilds the event from a Parcel. The read order must stay in step with writeToParcel.
     */
    protected DeleteAddressEvent(Parcel in) {
        oldAddress = in.readInt();
        newAddress = in.readInt();
    }

    public static final Creator<DeleteAddressEvent> CREATOR = new Creator<DeleteAddressEvent>() {
        @Override
        public DeleteAddressEvent createFromParcel(Parcel in) {
            return new DeleteAddressEvent(in);
        }

        @Override
        public DeleteAddressEvent[] newArray(int size) {
            return new DeleteAddressEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes oldAddress first and newAddress second, the layout the Parcel constructor above
        // expects.
        dest.writeInt(oldAddress);
        dest.writeInt(newAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOldAddress() {
        return oldAddress;
    }

    public void setOldAddress(int oldAddress) {
        this.oldAddress = oldAddress;
    }

    public int getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(int newAddress) {
        this.newAddress = newAddress;
    }

    @Override
    public String toString() {
        return "DeleteAddressEvent{" +
                "oldAddress=" + oldAddress +
                ", newAddress=" + newAddress +
                '}';
    }
}
