/*
 * Carries a car's details together with a list of its users, and can be passed between Android
 * components as a Parcelable. The getters and setters only read and write the fields.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order and
 * with matching types, because a Parcel stores no field names. CREATOR is the entry point Android
 * uses to rebuild an instance through that constructor.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;

public class CarUserBean implements Parcelable {

    private String nextKeepfitTime;
    private int mileage;
    /**
     * A long, unlike mileage which is an int, so writeToParcel uses writeLong for it and the
     * constructor uses readLong.
     */
    private long nextKeepfitMileage;
    private String vcode;
    private String cateIds;
    private String carName;
    private String carLevel;
    private String carLevelName;
    private List<UserBean> userROs;

    /**
     * Starting with an empty list means a freshly built bean returns a list from getUserROs rather
     * than null, until setUserROs or unparceling replaces it.
     */
    public CarUserBean() {
        this.userROs = new ArrayList<>();
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getNextKeepfitTime() {
        return nextKeepfitTime;
    }

    public void setNextKeepfitTime(String nextKeepfitTime) {
        this.nextKeepfitTime = nextKeepfitTime;
    }

    public long getNextKeepfitMileage() {
        return nextKeepfitMileage;
    }

    public void setNextKeepfitMileage(long nextKeepfitMileage) {
        this.nextKeepfitMileage = nextKeepfitMileage;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getCateIds() {
        return cateIds;
    }

    public void setCateIds(String cateIds) {
        this.cateIds = cateIds;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getCarLevelName() {
        return carLevelName;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    public List<UserBean> getUserROs() {
        return userROs;
    }

    public void setUserROs(List<UserBean> userROs) {
        this.userROs = userROs;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nextKeepfitTime);
        dest.writeInt(this.mileage);
        dest.writeLong(this.nextKeepfitMileage);
        dest.writeString(this.vcode);
        dest.writeString(this.cateIds);
        dest.writeString(this.carName);
        dest.writeString(this.carLevel);
        dest.writeString(this.carLevelName);
        // writeTypedList writes the element count followed by each UserBean through its own
        // writeToParcel, or -1 for a null list.
        dest.writeTypedList(this.userROs);
    }

    protected CarUserBean(Parcel in) {
        this.nextKeepfitTime = in.readString();
        this.mileage = in.readInt();
        this.nextKeepfitMileage = in.readLong();
        this.vcode = in.readString();
        this.cateIds = in.readString();
        this.carName = in.readString();
        this.carLevel = in.readString();
        this.carLevelName = in.readString();
        // The list is read back with UserBean.CREATOR; a list written as null comes back as null
        // rather than as an empty list.
        this.userROs = in.createTypedArrayList(UserBean.CREATOR);
    }

    public static final Creator<CarUserBean> CREATOR = new Creator<CarUserBean>() {
        @Override
        public CarUserBean createFromParcel(Parcel source) {
            return new CarUserBean(source);
        }

        @Override
        public CarUserBean[] newArray(int size) {
            return new CarUserBean[size];
        }
    };
}
