/*
 * Parcelable pair of an order id string and an accompanying JSON string, sent between components
 * through a Parcel. It can be built empty and filled by setters, or built with both values at
 * once. It writes orderId before jsonData, and the protected Parcel constructor reads them back in
 * that order.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderEvent implements Parcelable{
    private String orderId;
    private String jsonData;

    /**
     * Both fields stay null until set. Null strings still parcel and unparcel as null.
     */
    public OrderEvent() {
    }

    public OrderEvent(String orderId, String jsonData) {
        this.orderId = orderId;
        this.jsonData = jsonData;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.jsonData);
    }

    /**
     * Called by CREATOR below. The read order must match writeToParcel.
     */
    protected OrderEvent(Parcel in) {
        this.orderId = in.readString();
        this.jsonData = in.readString();
    }

    public static final Creator<OrderEvent> CREATOR = new Creator<OrderEvent>() {
        @Override
        public OrderEvent createFromParcel(Parcel source) {
            return new OrderEvent(source);
        }

        @Override
        public OrderEvent[] newArray(int size) {
            return new OrderEvent[size];
        }
    };

    @Override
    public String toString() {
        return "OrderEvent{" +
                "orderId='" + orderId + '\'' +
                ", jsonData='" + jsonData + '\'' +
                '}';
    }
}
