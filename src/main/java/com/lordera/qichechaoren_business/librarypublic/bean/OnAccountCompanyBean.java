/*
 * Represents a company that purchases can be charged to, as a list-picker entry with a name and a
 * money amount, and lets it be passed between Android components as a Parcelable.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;

/**
 * Description: 挂账公司
 */
public class OnAccountCompanyBean extends ListPickerBean {
    private String corporationName;
    private double money;

    /**
     * getName and setName are overridden to use corporationName, so the picker's name property
     * reads and writes the company name.
     */
    @Override
    public String getName() {
        return corporationName;
    }

    @Override
    public void setName(String name) {
        this.corporationName = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first and these two after, in the same order the Parcel
        // constructor reads them; changing either side alone makes every later read return the
        // wrong value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.corporationName);
        dest.writeDouble(this.money);
    }

    public OnAccountCompanyBean() {
    }

    protected OnAccountCompanyBean(Parcel in) {
        super(in);
        this.corporationName = in.readString();
        this.money = in.readDouble();
    }

    public static final Parcelable.Creator<OnAccountCompanyBean> CREATOR = new Parcelable.Creator<OnAccountCompanyBean>() {
        @Override
        public OnAccountCompanyBean createFromParcel(Parcel source) {
            return new OnAccountCompanyBean(source);
        }

        @Override
        public OnAccountCompanyBean[] newArray(int size) {
            return new OnAccountCompanyBean[size];
        }
    };
}
