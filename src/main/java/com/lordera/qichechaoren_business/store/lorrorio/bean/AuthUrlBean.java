/*
 * Carries a payment answer between screens through a Parcel: writeToParcel flattens the six
 * fields, and CREATOR rebuilds a bean through the default constructor by reading them back.
 */
package com.lordera.qichechaoren_business.store.lorrorio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of a face-to-face payment request: the pay url, numbers, amount and status.
 * Parcelable: the scan and result screens read it with getParcelableExtra.
 */
public class AuthUrlBean implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: payNo, status, authUrl, amount, payTime,
     * no. A new field must go at the same position in both methods, or every later value shifts
     * into the wrong field.
     */
    public static final Creator<AuthUrlBean> CREATOR = new Creator<AuthUrlBean>() {
        @Override
        public AuthUrlBean createFromParcel(Parcel in) {
            AuthUrlBean bean = new AuthUrlBean();
            bean.payNo = in.readString();
            bean.status = in.readInt();
            bean.authUrl = in.readString();
            bean.amount = in.readDouble();
            bean.payTime = in.readString();
            bean.no = in.readString();
            return bean;
        }

        @Override
        public AuthUrlBean[] newArray(int size) {
            return new AuthUrlBean[size];
        }
    };

    private String payNo;
    private int status;
    private String authUrl;
    private double amount;
    private String payTime;
    private String no;

    public String getPayNo() {
        return payNo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Status is the only field with a setter, so a screen can update the payment state on a
     * received bean before passing it on.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public double getAmount() {
        return amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getNo() {
        return no;
    }

    @Override
    public int describeContents() {
        // Zero because only strings and numbers are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payNo);
        dest.writeInt(status);
        dest.writeString(authUrl);
        dest.writeDouble(amount);
        dest.writeString(payTime);
        dest.writeString(no);
    }
}
