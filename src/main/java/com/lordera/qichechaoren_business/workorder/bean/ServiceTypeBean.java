/*
 * Models a service category node that can hold child categories of the same type, forming a tree.
 * By implementing Pop4ThreeBeanAdapter it exposes its name, id and code as title, id and code, so
 * a popup can show it without knowing this class.
 */
package com.lordera.qichechaoren_business.workorder.bean;

import android.util.Log;

import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.Pop4ThreeBeanAdapter;

import java.util.List;

public class ServiceTypeBean implements Pop4ThreeBeanAdapter {
    private static final String TAG = "ServiceTypeBean";
    private String categoryName;
    private int categoryId;
    private String categoryCode;
    /**
     * Null until setChildren is called; the list is stored and returned as given.
     */
    private List<ServiceTypeBean> children;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        // Each name that is set is written to the verbose log under TAG.
        Log.v(TAG, "categoryName===>" + categoryName);
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setChildren(List<ServiceTypeBean> children) {
        this.children = children;
    }

    @Override
    public List<ServiceTypeBean> getChildren() {
        return children;
    }

    @Override
    public String getTitle() {
        return categoryName;
    }

    @Override
    public int getId() {
        return categoryId;
    }

    @Override
    public String getCode() {
        return categoryCode;
    }
}
