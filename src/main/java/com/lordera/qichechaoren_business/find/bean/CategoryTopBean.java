/*
 * A top-level category with an id, name, picture, a list of CategoryChildBean subcategories and a
 * selection flag, all exposed through plain getters and setters.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

/**
 * 分类
 */

public class CategoryTopBean {

    /**
     * Defaults to 0, since no constructor sets it.
     */
    private int extCategoryId;
    private String extCategoryName;
    private String extCategoryPic;

    /**
     * Null until setSubsetCategory is called; the getter hands back the same list object, so
     * changes made through it affect this bean.
     */
    private List<CategoryChildBean> subsetCategory;
    /**
     * Starts false and changes only through setSelected; toString includes it.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<CategoryChildBean> getSubsetCategory() {
        return subsetCategory;
    }

    public void setSubsetCategory(List<CategoryChildBean> subsetCategory) {
        this.subsetCategory = subsetCategory;
    }

    public String getExtCategoryPic() {
        return extCategoryPic;
    }

    public void setExtCategoryPic(String extCategoryPic) {
        this.extCategoryPic = extCategoryPic;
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


    @Override
    public String toString() {
        // Prints subsetCategory through the list's own toString, which calls each child's
        // toString.
        return "CategoryTopBean{" +
                "extCategoryId=" + extCategoryId +
                ", extCategoryName='" + extCategoryName + '\'' +
                ", extCategoryPic='" + extCategoryPic + '\'' +
                ", subsetCategory=" + subsetCategory +
                ", isSelected=" + isSelected +
                '}';
    }
}
