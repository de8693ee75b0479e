/*
 * Carries a received push message's subject, summary and content between Android components by
 * writing the three strings into a Parcel and rebuilding the object from it.
 */
package com.lordera.qichechaoren_business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收推送消息描述
 */
public class PushMsgBean implements Parcelable {

    public static final Creator<PushMsgBean> CREATOR = new Creator<PushMsgBean>() {
        @Override
        public PushMsgBean[] newArray(int size) {
            return new PushMsgBean[size];
        }

        @Override
        public PushMsgBean createFromParcel(Parcel source) {
            return new PushMsgBean(source);
        }
    };

    public String messageContent;
    public String messageSubject;
    public String messageSummary;

    /**
     * Must read in exactly the order writeToParcel writes, subject then summary then content,
     * which is not the field order; any mismatch swaps the strings.
     */
    public PushMsgBean(Parcel source) {
        messageSubject = source.readString();
        messageSummary = source.readString();
        messageContent = source.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageSubject);
        dest.writeString(messageSummary);
        dest.writeString(messageContent);
    }
}
