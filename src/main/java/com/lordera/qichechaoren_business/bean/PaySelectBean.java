/*
 * Holds a name, an int picture id, a tip, an int id and a selected flag. Each getter and setter
 * name drops the field's m prefix; for example, getName returns mName.
 */
package com.lordera.qichechaoren_business.bean;

public class PaySelectBean {
    String mName;
    int mPicId;
    boolean mIsSelected;
    String mTip;
    int id;

    /**
     * This no-argument constructor is the only one, so all values arrive through the setters.
     */
    public PaySelectBean(){}

    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Changes only this object's flag. Keeping a single entry selected across a list is left to
     * the caller.
     */
    public void setIsSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public int getPicId() {
        return mPicId;
    }

    public void setPicId(int mPicId) {
        this.mPicId = mPicId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getTip() {
        return mTip;
    }

    public void setTip(String mTip) {
        this.mTip = mTip;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
