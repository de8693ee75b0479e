/*
 * Tree-shaped product attribute node that can be parcelled. Each node holds a name id and name, a
 * value id and value, a selected flag, and an optional list of child nodes of the same type. The
 * three-argument constructor builds a name node with children, while the two- and four-argument
 * constructors build value nodes with no list. The child list is written with writeTypedList and
 * rebuilt with createTypedArrayList using this class's own CREATOR, so the whole tree is flattened
 * and restored recursively.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeexAttrBean implements Parcelable {

    /**
     * Selection state. It starts false in every public constructor and is carried through the
     * Parcel as one byte.
     */
    private boolean isSelected;

    private int attrValueId;
    private String attrValue;
    private int attrNameId;
    private String attrName;

    /**
     * Children of this node. The list is null in the two value-node constructors, and a null list
     * stays null across a Parcel.
     */
    private List<WeexAttrBean> attributeValueVOList;

    protected WeexAttrBean(Parcel in) {
        isSelected = in.readByte() != 0;
        attrValueId = in.readInt();
        attrValue = in.readString();
        attrNameId = in.readInt();
        attrName = in.readString();
        // Reuses this class's CREATOR, so each child is rebuilt by this same constructor. The
        // recursion stops at nodes whose list is empty or null.
        attributeValueVOList = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(attrValueId);
        dest.writeString(attrValue);
        dest.writeInt(attrNameId);
        dest.writeString(attrName);
        // Must stay last to match the read side. Each child is written through its own
        // writeToParcel.
        dest.writeTypedList(attributeValueVOList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeexAttrBean> CREATOR = new Creator<WeexAttrBean>() {
        @Override
        public WeexAttrBean createFromParcel(Parcel in) {
            return new WeexAttrBean(in);
        }

        @Override
        public WeexAttrBean[] newArray(int size) {
            return new WeexAttrBean[size];
        }
    };
    /**
     * False for a null or empty list, true once at least one child exists. For example, a node
     * built by the two-argument constructor returns false.
     */
    public boolean hasData(){
        return attributeValueVOList != null && attributeValueVOList.size() > 0;
    }

    public WeexAttrBean(int attrValueId, String attrValue) {
        this.attrValueId = attrValueId;
        this.attrValue = attrValue;
    }

    /**
     * Argument order: the name id and name come before the value id and value.
     */
    public WeexAttrBean(int attrNameId, String attrName, int attrValueId, String attrValue) {
        this.attrName = attrName;
        this.attrNameId = attrNameId;
        this.attrValueId = attrValueId;
        this.attrValue = attrValue;
    }

    public WeexAttrBean(int attrNameId, String attrName, List<WeexAttrBean> attributeValueVOList) {
        this.attrName = attrName;
        this.attrNameId = attrNameId;
        this.attributeValueVOList = attributeValueVOList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(int attrValueId) {
        this.attrValueId = attrValueId;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public int getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(int attrNameId) {
        this.attrNameId = attrNameId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public List<WeexAttrBean> getAttributeValueVOList() {
        return attributeValueVOList;
    }

    public void setAttributeValueVOList(List<WeexAttrBean> attributeValueVOList) {
        this.attributeValueVOList = attributeValueVOList;
    }

    @Override
    public String toString() {
        return "WeexAttrBean{" +
                "isSelected=" + isSelected +
                ", attrValueId=" + attrValueId +
                ", attrValue='" + attrValue + '\'' +
                ", attrNameId=" + attrNameId +
                ", attrName='" + attrName + '\'' +
                ", attributeValueVOList=" + attributeValueVOList +
                '}';
    }
}
