/*
 * Holds one category record and its child categories as a tree, and lets the record travel between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel mirror each other:
 * every field is written and read in one fixed order. The child list is handled by recursing
 * through CREATOR, so a whole subtree crosses in a single parcel. The selection flag is carried in
 * the parcel but left out of toString.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeexCategoryBean implements Parcelable {
    /**
     * Id of the enclosing category, kept only as a number; in this class the tree itself is
     * expressed through subsetCategory, not through this id.
     */
    private int parentId;
    private String createTime;
    private String updateTime;
    private int isNewOpen;// 是否开启二级分类
    private int categoryType; // 分类类型
    private String createPerson;
    private int extCategoryId;// 分类ID
    private String extCategoryName;
    private int extCategoryOrder; // 分类排序
    private String extCategoryConfig; // 配置
    private String extCategoryPic; // 分类图片
    private String updatePerson;
    private int isShow; // 是否展示
    /**
     * Child categories of the same type; may be null, and a null list stays null after a parcel
     * round trip because writeTypedList writes -1 for it and createTypedArrayList returns null
     * when it reads -1.
     */
    private List<WeexCategoryBean> subsetCategory;
    /**
     * UI selection state; it is parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isSelected; // 是否被选择

    public WeexCategoryBean() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; reads must match that method's
     * order and types exactly, since a Parcel stores no field names and one misplaced read shifts
     * every value after it.
     */
    protected WeexCategoryBean(Parcel in) {
        parentId = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        isNewOpen = in.readInt();
        categoryType = in.readInt();
        createPerson = in.readString();
        extCategoryId = in.readInt();
        extCategoryName = in.readString();
        extCategoryOrder = in.readInt();
        extCategoryConfig = in.readString();
        extCategoryPic = in.readString();
        updatePerson = in.readString();
        isShow = in.readInt();
        // Each child is built by this same constructor via CREATOR, to whatever nesting depth the
        // writer produced.
        subsetCategory = in.createTypedArrayList(CREATOR);
        // Any non-zero byte counts as selected.
        isSelected = in.readByte() != 0;
    }

    /**
     * Factory that the Parcelable framework looks up by this exact field name to unmarshal single
     * instances and arrays of this type.
     */
    public static final Creator<WeexCategoryBean> CREATOR = new Creator<WeexCategoryBean>() {
        @Override
        public WeexCategoryBean createFromParcel(Parcel in) {
            return new WeexCategoryBean(in);
        }

        @Override
        public WeexCategoryBean[] newArray(int size) {
            return new WeexCategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; adding a field means inserting
     * the write and the read at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(parentId);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(isNewOpen);
        dest.writeInt(categoryType);
        dest.writeString(createPerson);
        dest.writeInt(extCategoryId);
        dest.writeString(extCategoryName);
        dest.writeInt(extCategoryOrder);
        dest.writeString(extCategoryConfig);
        dest.writeString(extCategoryPic);
        dest.writeString(updatePerson);
        dest.writeInt(isShow);
        // Each child writes itself through its own writeToParcel, so a subtree is flattened
        // depth-first into the parcel.
        dest.writeTypedList(subsetCategory);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsNewOpen() {
        return isNewOpen;
    }

    public void setIsNewOpen(int isNewOpen) {
        this.isNewOpen = isNewOpen;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public int getExtCategoryId() {
        return extCategoryId;
    }

    public void setExtCategoryId(int extCategoryId) {
        this.extCategoryId = extCategoryId;
    }

    public String getExtCategoryName() {
        return extCategoryName;
    }

    public void setExtCategoryName(String extCategoryName) {
        this.extCategoryName = extCategoryName;
    }

    public int getExtCategoryOrder() {
        return extCategoryOrder;
    }

    public void setExtCategoryOrder(int extCategoryOrder) {
        this.extCategoryOrder = extCategoryOrder;
    }

    public String getExtCategoryConfig() {
        return extCategoryConfig;
    }

    public void setExtCategoryConfig(String extCategoryConfig) {
        this.extCategoryConfig = extCategoryConfig;
    }

    public String getExtCategoryPic() {
        return extCategoryPic;
    }

    public void setExtCategoryPic(String extCategoryPic) {
        this.extCategoryPic = extCategoryPic;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<WeexCategoryBean> getSubsetCategory() {
        return subsetCategory;
    }

    public void setSubsetCategory(List<WeexCategoryBean> subsetCategory) {
        this.subsetCategory = subsetCategory;
    }

    /**
     * Prints every field except isSelected; subsetCategory prints through each child's toString,
     * so the output grows with the size of the subtree.
     */
    @Override
    public String toString() {
        return "WeexCategoryBean{" +
                "parentId=" + parentId +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isNewOpen=" + isNewOpen +
                ", categoryType=" + categoryType +
                ", createPerson='" + createPerson + '\'' +
                ", extCategoryId=" + extCategoryId +
                ", extCategoryName='" + extCategoryName + '\'' +
                ", extCategoryOrder=" + extCategoryOrder +
                ", extCategoryConfig='" + extCategoryConfig + '\'' +
                ", extCategoryPic='" + extCategoryPic + '\'' +
                ", updatePerson='" + updatePerson + '\'' +
                ", isShow=" + isShow +
                ", subsetCategory=" + subsetCategory +
                '}';
    }
}
