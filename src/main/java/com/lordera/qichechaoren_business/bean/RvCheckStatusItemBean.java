/*
 * Holds one new second-level category name as a string behind a getter and setter.
 */
package com.lordera.qichechaoren_business.bean;

public class RvCheckStatusItemBean {
    private String newSecondCategoryName;

    public String getNewSecondCategoryName() {
        return newSecondCategoryName;
    }

    public void setNewSecondCategoryName(String newSecondCategoryName) {
        this.newSecondCategoryName = newSecondCategoryName;
    }
}
