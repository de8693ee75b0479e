/*
 * Carries one message's subject, summary, content and id through a Parcel. writeToParcel writes
 * three strings and then a long, and the Parcel constructor reads them back in that same order.
 * The fields are public, so callers also set them directly.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 消息详情
 */
public class PushMsgBean implements Parcelable {
	public String messageSubject; // "消息标题",
	public String messageSummary; // "消息概要"
	public String messageContent; // "消息内容"
	public long messageId;


	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.messageSubject);
		dest.writeString(this.messageSummary);
		dest.writeString(this.messageContent);
		dest.writeLong(this.messageId);
	}

	public PushMsgBean() {
	}

	/**
	 * Must read exactly in write order (subject, summary, content, id), or each value lands in the
	 * wrong field.
	 */
	protected PushMsgBean(Parcel in) {
		this.messageSubject = in.readString();
		this.messageSummary = in.readString();
		this.messageContent = in.readString();
		this.messageId = in.readLong();
	}

	public static final Parcelable.Creator<PushMsgBean> CREATOR = new Parcelable.Creator<PushMsgBean>() {
		@Override
		public PushMsgBean createFromParcel(Parcel source) {
			return new PushMsgBean(source);
		}

		@Override
		public PushMsgBean[] newArray(int size) {
			return new PushMsgBean[size];
		}
	};
}
