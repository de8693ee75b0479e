/*
 * Carries the five display values of an application-result screen across an Intent. The public
 * constructor fills the fields on the sending side, writeToParcel flattens them in a fixed order,
 * and CREATOR calls the Parcel constructor on the receiving side to rebuild an equal object.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

/**
 * Arguments of ApplyResultActivity (result of an account-permission application), sent as the
 * "INTENT_KEY" Parcelable extra: screen title, status text, reason, status image (a drawable
 * resource id) and the label of the action button.
 */
public class ApplyResultArgs implements Parcelable {

    private String title;
    private String status;
    private String reason;
    @DrawableRes
    private int imgSrc;
    private String buttonText;

    public ApplyResultArgs(String title, String status, String reason, @DrawableRes int imgSrc, String buttonText) {
        this.title = title;
        this.status = status;
        this.reason = reason;
        this.imgSrc = imgSrc;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    @DrawableRes
    public int getImgSrc() {
        return imgSrc;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * 0 because only strings and an int are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel has no field names, so the Parcel constructor must read these five values in
     * exactly this order; swapping two writes would silently put, for example, the status text
     * into the title.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.status);
        dest.writeString(this.reason);
        dest.writeInt(this.imgSrc);
        dest.writeString(this.buttonText);
    }

    /**
     * Mirror of writeToParcel; a new field must be written and read at the same position in both.
     */
    protected ApplyResultArgs(Parcel in) {
        this.title = in.readString();
        this.status = in.readString();
        this.reason = in.readString();
        this.imgSrc = in.readInt();
        this.buttonText = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the extra, so reading the Parcelable
     * fails without it.
     */
    public static final Creator<ApplyResultArgs> CREATOR = new Creator<ApplyResultArgs>() {
        @Override
        public ApplyResultArgs createFromParcel(Parcel source) {
            return new ApplyResultArgs(source);
        }

        @Override
        public ApplyResultArgs[] newArray(int size) {
            return new ApplyResultArgs[size];
        }
    };
}
