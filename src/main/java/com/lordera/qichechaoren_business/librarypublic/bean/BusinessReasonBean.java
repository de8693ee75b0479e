/*
 * One selectable reason entry. Gson maps JSON "text" to the name and "other" to whether an extra
 * edit box is shown, while value, otherReason and the selected flag are mapped by their own field
 * names.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 欠发原因
 */

public class BusinessReasonBean {
    /**
     * 欠发原因项名称
     */
    @SerializedName(value = "text") private String mName;

    /**
     * 是否显示编辑框
     */
    @SerializedName(value = "other") private boolean mIsEditBoxShow;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    /**
     * Starts as an empty string rather than null for objects created with new, until it is set.
     */
    public String getOtherReason() {
        return otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    /**
     * 其他原因
     */
    private String otherReason="";

    /**
     * 是否为选择状态
     */
    private boolean mIsSelected;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    /**
     * Backed by the JSON "other" flag.
     */
    public boolean isEditBoxShow() {
        return mIsEditBoxShow;
    }

    public void setIsEditBoxShow(boolean isShow) {
        mIsEditBoxShow = isShow;
    }
}
