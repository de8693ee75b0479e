/*
 * Pairs a tag string with an integer type plus a selection flag, and makes the three values
 * Parcelable. Instances are created with only a tag and a type, so selection starts as false. The
 * parcel form writes the flag first, then the tag, then the type, and the Parcel constructor reads
 * them back in that same order.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeexEffectiveBean implements Parcelable {
    private String effectiveTag; // 标签
    private int effectiveType; // 类型

    private boolean isSelected; // 是否被选中

    /**
     * There is no no-argument constructor; callers must supply both tag and type.
     */
    public WeexEffectiveBean(String effectiveTag, int effectiveType) {
        this.effectiveTag = effectiveTag;
        this.effectiveType = effectiveType;
    }

    /**
     * Reads follow the order of writeToParcel, not the order the fields are declared in; changing
     * one method without the other mixes up the values.
     */
    protected WeexEffectiveBean(Parcel in) {
        isSelected = in.readByte() != 0;
        effectiveTag = in.readString();
        effectiveType = in.readInt();
    }

    public static final Creator<WeexEffectiveBean> CREATOR = new Creator<WeexEffectiveBean>() {
        @Override
        public WeexEffectiveBean createFromParcel(Parcel in) {
            return new WeexEffectiveBean(in);
        }

        @Override
        public WeexEffectiveBean[] newArray(int size) {
            return new WeexEffectiveBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(effectiveTag);
        dest.writeInt(effectiveType);
    }

    public String getEffectiveTag() {
        return effectiveTag;
    }

    public void setEffectiveTag(String effectiveTag) {
        this.effectiveTag = effectiveTag;
    }

    public int getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(int effectiveType) {
        this.effectiveType = effectiveType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
