package com.lordera.qichechaoren_business.librarypublic.args.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of LocalWebActivity, sent as the "INTENT_KEY" Parcelable extra (or as jump data): the
 * page title and either a url or a ready HTML text. Content that starts with '<' is HTML and is
 * loaded as data; anything else is loaded as a url (http, file:///android_asset/…).
 */
public class LocalWebArags implements Parcelable {

    private String title;
    private String urlOrHtml;

    public LocalWebArags(String title, String urlOrHtml) {
        this.title = title;
        this.urlOrHtml = urlOrHtml;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlOrHtml() {
        return urlOrHtml;
    }

    public boolean isHtml() {
        return urlOrHtml != null && urlOrHtml.trim().startsWith("<");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.urlOrHtml);
    }

    protected LocalWebArags(Parcel in) {
        this.title = in.readString();
        this.urlOrHtml = in.readString();
    }

    public static final Creator<LocalWebArags> CREATOR = new Creator<LocalWebArags>() {
        @Override
        public LocalWebArags createFromParcel(Parcel source) {
            return new LocalWebArags(source);
        }

        @Override
        public LocalWebArags[] newArray(int size) {
            return new LocalWebArags[size];
        }
    };
}
