/*
 * Verification details passed between Android components as a Parcelable: whether evidence is
 * needed, a verify type, a caution message and two lists of UserCardInfo entries. writeToParcel
 * and the Parcel constructor must handle the fields in the same order. The CREATOR fields let a
 * Parcel or Bundle rebuild both the outer bean and each nested entry. The nested UserCardInfo is a
 * typed key/value widget entry and is itself Parcelable, so the lists can hold it.
 */
package com.lordera.qichechaoren_business.store.vcode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodeDetilBean implements Parcelable {

    private boolean needEvidence;
    private int verifyType;
    private String caution;
    private List<UserCardInfo> userCardInfoEntrys;
    private List<UserCardInfo> evidenceEntrys;

    public boolean isNeedEvidence() {
        return needEvidence;
    }

    public void setNeedEvidence(boolean needEvidence) {
        this.needEvidence = needEvidence;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getCaution() {
        return caution;
    }

    public void setCaution(String caution) {
        this.caution = caution;
    }

    public List<UserCardInfo> getUserCardInfoEntrys() {
        return userCardInfoEntrys;
    }

    public void setUserCardInfoEntrys(List<UserCardInfo> userCardInfoEntrys) {
        this.userCardInfoEntrys = userCardInfoEntrys;
    }

    public List<UserCardInfo> getEvidenceEntrys() {
        return evidenceEntrys;
    }

    public void setEvidenceEntrys(List<UserCardInfo> evidenceEntrys) {
        this.evidenceEntrys = evidenceEntrys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly: flag, type, caution, card
        // entries, evidence entries. The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.needEvidence ? (byte) 1 : (byte) 0);
        dest.writeInt(this.verifyType);
        dest.writeString(this.caution);
        // writeList stores each element through Parcel's generic value path, so every UserCardInfo
        // is written with its own Parcelable data.
        dest.writeList(this.userCardInfoEntrys);
        dest.writeList(this.evidenceEntrys);
    }

    public VerifyCodeDetilBean() {
    }

    protected VerifyCodeDetilBean(Parcel in) {
        // Any nonzero byte reads back as true, mirroring the 1/0 encoding used when writing.
        this.needEvidence = in.readByte() != 0;
        this.verifyType = in.readInt();
        this.caution = in.readString();
        // readList appends into an existing list, so a fresh ArrayList must be created first. As a
        // result, both list fields are non-null after unparceling.
        this.userCardInfoEntrys = new ArrayList<>();
        in.readList(this.userCardInfoEntrys, UserCardInfo.class.getClassLoader());
        this.evidenceEntrys = new ArrayList<>();
        in.readList(this.evidenceEntrys, UserCardInfo.class.getClassLoader());
    }

    /**
     * Used by the Android framework, for example Bundle.getParcelable, to rebuild the bean through
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<VerifyCodeDetilBean> CREATOR = new Parcelable.Creator<VerifyCodeDetilBean>() {
        @Override
        public VerifyCodeDetilBean createFromParcel(Parcel source) {
            return new VerifyCodeDetilBean(source);
        }

        @Override
        public VerifyCodeDetilBean[] newArray(int size) {
            return new VerifyCodeDetilBean[size];
        }
    };

    /**
     * One entry of a card or evidence list: a widget type, a key and a value.
     */
    public static class UserCardInfo implements Parcelable {

        private Integer widgetType;
        private String widgetKey;
        private String widgetValue;

        public Integer getWidgetType() {
            return widgetType;
        }

        public void setWidgetType(Integer widgetType) {
            this.widgetType = widgetType;
        }

        public String getWidgetKey() {
            return widgetKey;
        }

        public void setWidgetKey(String widgetKey) {
            this.widgetKey = widgetKey;
        }

        public String getWidgetValue() {
            return widgetValue;
        }

        public void setWidgetValue(String widgetValue) {
            this.widgetValue = widgetValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue is used for the boxed Integer, so a null widgetType survives the round
            // trip instead of failing the way writeInt would.
            dest.writeValue(this.widgetType);
            dest.writeString(this.widgetKey);
            dest.writeString(this.widgetValue);
        }

        public UserCardInfo() {
        }

        protected UserCardInfo(Parcel in) {
            // readValue returns Object, so the result is cast back to Integer. Read order matches
            // writeToParcel: type, key, value.
            this.widgetType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.widgetKey = in.readString();
            this.widgetValue = in.readString();
        }

        public static final Creator<UserCardInfo> CREATOR = new Creator<UserCardInfo>() {
            @Override
            public UserCardInfo createFromParcel(Parcel source) {
                return new UserCardInfo(source);
            }

            @Override
            public UserCardInfo[] newArray(int size) {
                return new UserCardInfo[size];
            }
        };
    }
}
