/*
 * Holds four int button codes, turns them into Android View state, and can travel between
 * components as a Parcelable. Callers fill the codes through setters or the Parcel constructor,
 * then pass views to setAllBtnVisibility or the single-button methods, which read only the stored
 * codes. Writing to and reading from a Parcel use one shared field order that must stay matched.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ActListButtonStatusBean implements Parcelable {
    private int pushBtn;
    private int offLineBtn;
    private int confirmBtn;
    private int editBtn;

    public int getOffLineBtn() {
        return offLineBtn;
    }

    public void setOffLineBtn(int offLineBtn) {
        this.offLineBtn = offLineBtn;
    }

    public int getConfirmBtn() {
        return confirmBtn;
    }

    public void setConfirmBtn(int confirmBtn) {
        this.confirmBtn = confirmBtn;
    }

    public int getEditBtn() {
        return editBtn;
    }

    public void setEditBtn(int editBtn) {
        this.editBtn = editBtn;
    }

    /**
     * Only the exact value 1 counts as visible; 0, -1 or any other code hides the view.
     */
    public boolean offLineBtnIsVisible() {
        return offLineBtn == 1;
    }

    public boolean confirmBtnIsVisible() {
        return confirmBtn == 1;
    }

    public boolean editBtnIsVisible() {
        return editBtn == 1;
    }

    /**
     * A null view is ignored, so callers may pass views absent from a layout; the other view
     * methods here behave the same way.
     */
    public void setOffLineBtnVisibility(View offLineBtn) {
        if (offLineBtn != null) {
            offLineBtn.setVisibility(offLineBtnIsVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public void setConfirmBtnVisibility(View confirmBtn) {
        if (confirmBtn != null) {
            confirmBtn.setVisibility(confirmBtnIsVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public void setEditBtnVisibility(View editBtn) {
        if (editBtn != null) {
            editBtn.setVisibility(editBtnIsVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Three codes are handled: -1 shows the view disabled, 0 hides it, and 1 shows it enabled; any
     * other code leaves the view untouched.
     */
    public void setPushBtnStatus(View pushBtn) {
        if (pushBtn != null) {
            switch (this.pushBtn) {
                case -1:
                    pushBtn.setVisibility(View.VISIBLE);
                    pushBtn.setEnabled(false);
                    break;
                case 0:
                    // Hiding does not reset the enabled flag, so a view hidden here keeps whatever
                    // enabled state it had before.
                    pushBtn.setVisibility(View.GONE);

                    break;
                case 1:
                    pushBtn.setVisibility(View.VISIBLE);
                    pushBtn.setEnabled(true);
                    break;
            }

        }

    }

    /**
     * Each call checks its own view for null, so any of the four arguments may be null without
     * stopping the rest.
     */
    public void setAllBtnVisibility(View confirmBtn, View editBtn, View offLineBtn, View pushBtn) {
        setConfirmBtnVisibility(confirmBtn);
        setEditBtnVisibility(editBtn);
        setOffLineBtnVisibility(offLineBtn);
        setPushBtnStatus(pushBtn);
    }


    public static final Creator<ActListButtonStatusBean> CREATOR = new Creator<ActListButtonStatusBean>() {
        @Override
        public ActListButtonStatusBean createFromParcel(Parcel in) {
            return new ActListButtonStatusBean(in);
        }

        @Override
        public ActListButtonStatusBean[] newArray(int size) {
            return new ActListButtonStatusBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is offLineBtn, confirmBtn, editBtn, pushBtn, which differs from the
        // declaration order; the Parcel constructor reads in the same order, and changing one side
        // alone would swap values between fields.
        dest.writeInt(this.offLineBtn);
        dest.writeInt(this.confirmBtn);
        dest.writeInt(this.editBtn);
        dest.writeInt(this.pushBtn);
    }

    public ActListButtonStatusBean() {
    }

    protected ActListButtonStatusBean(Parcel in) {
        this.offLineBtn = in.readInt();
        this.confirmBtn = in.readInt();
        this.editBtn = in.readInt();
        this.pushBtn = in.readInt();
    }

    public int getPushBtn() {
        return pushBtn;
    }

    public void setPushBtn(int pushBtn) {
        this.pushBtn = pushBtn;
    }
}
