package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.Pop4ThreeBeanAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fittings category of the category tree (grade 2 to 4). Children are linked in by
 * addChildren, so the menu can show it as a tree through Pop4ThreeBeanAdapter.
 */
public class FittingCategoryBean implements Pop4ThreeBeanAdapter {
    private int grade;
    private String parentCategoryCode;
    private String categoryCode;
    private int id;
    private String categoryName;
    private List<FittingCategoryBean> children = new ArrayList<>();

    public int getGrade() {
        return grade;
    }

    public String getParentCategoryCode() {
        return parentCategoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Appends the given categories to this one's children.
     */
    public void addChildren(List<FittingCategoryBean> children) {
        if (children != null) {
            this.children.addAll(children);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return categoryName;
    }

    @Override
    public String getCode() {
        return categoryCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Pop4ThreeBeanAdapter> List<T> getChildren() {
        return (List<T>) children;
    }
}
