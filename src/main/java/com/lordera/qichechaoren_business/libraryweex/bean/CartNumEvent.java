/*
 * Parcelable value carrying a cart item quantity and the kind of change applied to it, so it can
 * travel in an Intent or Bundle. The Parcel constructor and writeToParcel must read and write the
 * two ints in the same order.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CartNumEvent implements Parcelable {

    private int number;         //商品数量
    private int type;           //数量操作类型 0：减 1：加

    public CartNumEvent(int number, int type) {
        this.number = number;
        this.type = type;
    }

    /**
     * Reads number, then type, in the order writeToParcel uses. If either side were reordered, the
     * two values would silently swap on arrival.
     */
    protected CartNumEvent(Parcel in) {
        number = in.readInt();
        type = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CartNumEvent> CREATOR = new Creator<CartNumEvent>() {
        @Override
        public CartNumEvent createFromParcel(Parcel in) {
            return new CartNumEvent(in);
        }

        @Override
        public CartNumEvent[] newArray(int size) {
            return new CartNumEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CartNumEvent{" +
                "number=" + number +
                ", type=" + type +
                '}';
    }
}
