/*
 * Carries one question id as a Parcelable so it can travel in an Intent extra. writeToParcel
 * writes the id as a single string, the Parcel constructor reads it back, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.lordera.qichechaoren_business.service.args;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class QuesDetailArags implements Parcelable {
    String quesId;

    public QuesDetailArags(@NonNull String quesId) {
        this.quesId = quesId;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(@NonNull String quesId) {
        this.quesId = quesId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quesId);
    }

    /**
     * Fields must be read in the order writeToParcel wrote them. With one string, that is just the
     * id.
     */
    protected QuesDetailArags(Parcel in) {
        this.quesId = in.readString();
    }

    public static final Parcelable.Creator<QuesDetailArags> CREATOR = new Parcelable.Creator<QuesDetailArags>() {
        @Override
        public QuesDetailArags createFromParcel(Parcel source) {
            return new QuesDetailArags(source);
        }

        @Override
        public QuesDetailArags[] newArray(int size) {
            return new QuesDetailArags[size];
        }
    };
}
