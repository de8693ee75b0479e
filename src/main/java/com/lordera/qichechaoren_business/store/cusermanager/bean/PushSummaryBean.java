/*
 * Describes one message template that can be picked from a list and passed between Android
 * components through a Parcel. The picker's name is backed by the template content: getName and
 * setName use messageTemplateContent, not the inherited name field. Parcel writing and reading go
 * field by field in a fixed order, with the superclass data first.
 */
package com.lordera.qichechaoren_business.store.cusermanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;

public class PushSummaryBean extends ListPickerBean implements Parcelable {

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, so that constructor
     * must stay in step with writeToParcel.
     */
    public static final Creator<PushSummaryBean> CREATOR = new Creator<PushSummaryBean>() {
        @Override
        public PushSummaryBean createFromParcel(Parcel in) {
            return new PushSummaryBean(in);
        }

        @Override
        public PushSummaryBean[] newArray(int size) {
            return new PushSummaryBean[size];
        }
    };

    /**
     * 消息模板内容
     */
    private String messageTemplateContent;

    /**
     * 消息模板编码
     */
    private String messageTemplateCode;


    public PushSummaryBean() {
    }

    public String getMessageTemplateContent() {
        return messageTemplateContent;
    }

    public void setMessageTemplateContent(String messageTemplateContent) {
        this.messageTemplateContent = messageTemplateContent;
    }

    public String getMessageTemplateCode() {
        return messageTemplateCode;
    }

    public void setMessageTemplateCode(String messageTemplateCode) {
        this.messageTemplateCode = messageTemplateCode;
    }

    @Override
    public String getName() {
        return messageTemplateContent;
    }

    @Override
    public void setName(String name) {
        messageTemplateContent = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same order: superclass data, content, code, id,
        // name, then the checked flag. A change on one side only shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.messageTemplateContent);
        dest.writeString(this.messageTemplateCode);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // The flag is written as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected PushSummaryBean(Parcel in) {
        super(in);
        this.messageTemplateContent = in.readString();
        this.messageTemplateCode = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.isChecked = in.readByte() != 0;
    }
}
