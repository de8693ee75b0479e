/*
 * Models one selectable reason option. Gson fills the label from the text key and the free-text
 * switch from isOther, and value maps by its own field name. The selection flag and the typed
 * other reason are set on the client, and otherReason starts as an empty string rather than null,
 * so reading it before any input gives empty text.
 */
package com.lordera.qichechaoren_business.bean;

import com.google.gson.annotations.SerializedName;

public class BusinessReasonBean {
    //后台返回的值
    @SerializedName("text")
    private String mName;
    //是否选中，前端自用
    private boolean mIsSelected;
    //是否自定义填写
    @SerializedName("isOther")
    private boolean mIsEditBoxShow;
    //值类型
    private String value;
    //其他原因
    private String otherReason="";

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

    public boolean isEditBoxShow() {
        return mIsEditBoxShow;
    }

    public void setIsEditBoxShow(boolean isEditBoxShow) {
        mIsEditBoxShow = isEditBoxShow;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }
}
