/*
 * Holds one attribute of a SKU, with its name and value, their ids, an order number, and create
 * and update stamps, and carries it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR is the entry point Android uses to rebuild the object. Every field is a boxed or
 * String type, so any of them may be null.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuAttrROBean implements Parcelable {

    /**
     * Long rather than Integer, so writeValue tags it as a Long and the read side must cast it
     * back to Long.
     */
    private Long skuId;

    private String attrName;

    private Integer skuAttrId;

    private Integer refAttributeValueId;

    private Integer attrOrder;

    private Integer refAttributeNameId;

    private String updateTime;

    private String createPerson;

    private String updatePerson;

    private String createTime;

    /**
     * Boolean rather than boolean, so null means unset and getRequired can return null. A caller
     * that unboxes the result into a plain boolean would then throw; the same holds for isShow and
     * getShow.
     */
    private Boolean isRequired;

    private Boolean isShow;

    private String attrValue;

    private Integer attrNameId;

    private Integer attrValueId;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public Integer getSkuAttrId() {
        return skuAttrId;
    }

    public void setSkuAttrId(Integer skuAttrId) {
        this.skuAttrId = skuAttrId;
    }

    public Integer getRefAttributeValueId() {
        return refAttributeValueId;
    }

    public void setRefAttributeValueId(Integer refAttributeValueId) {
        this.refAttributeValueId = refAttributeValueId;
    }

    public Integer getAttrOrder() {
        return attrOrder;
    }

    public void setAttrOrder(Integer attrOrder) {
        this.attrOrder = attrOrder;
    }

    public Integer getRefAttributeNameId() {
        return refAttributeNameId;
    }

    public void setRefAttributeNameId(Integer refAttributeNameId) {
        this.refAttributeNameId = refAttributeNameId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getRequired() {
        return isRequired;
    }

    public void setRequired(Boolean required) {
        isRequired = required;
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public Integer getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(Integer attrNameId) {
        this.attrNameId = attrNameId;
    }

    public Integer getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(Integer attrValueId) {
        this.attrValueId = attrValueId;
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed fields go through writeValue, which records a type tag and handles null; Strings go
     * through writeString, which also keeps null. Adding, removing or moving a field here means
     * making the same change at the same place in the Parcel constructor, or every field after it
     * is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.skuId);
        dest.writeString(this.attrName);
        dest.writeValue(this.skuAttrId);
        dest.writeValue(this.refAttributeValueId);
        dest.writeValue(this.attrOrder);
        dest.writeValue(this.refAttributeNameId);
        dest.writeString(this.updateTime);
        dest.writeString(this.createPerson);
        dest.writeString(this.updatePerson);
        dest.writeString(this.createTime);
        dest.writeValue(this.isRequired);
        dest.writeValue(this.isShow);
        dest.writeString(this.attrValue);
        dest.writeValue(this.attrNameId);
        dest.writeValue(this.attrValueId);
    }

    public SkuAttrROBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. readValue returns the boxed
     * object its tag names, or null where null was written, so each cast matches the type written.
     */
    protected SkuAttrROBean(Parcel in) {
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.attrName = in.readString();
        this.skuAttrId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.refAttributeValueId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attrOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.refAttributeNameId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = in.readString();
        this.createPerson = in.readString();
        this.updatePerson = in.readString();
        this.createTime = in.readString();
        this.isRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isShow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.attrValue = in.readString();
        this.attrNameId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attrValueId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild one bean, and newArray to size arrays of them when
     * reading typed arrays.
     */
    public static final Parcelable.Creator<SkuAttrROBean> CREATOR = new Parcelable.Creator<SkuAttrROBean>() {
        @Override
        public SkuAttrROBean createFromParcel(Parcel source) {
            return new SkuAttrROBean(source);
        }

        @Override
        public SkuAttrROBean[] newArray(int size) {
            return new SkuAttrROBean[size];
        }
    };
}
