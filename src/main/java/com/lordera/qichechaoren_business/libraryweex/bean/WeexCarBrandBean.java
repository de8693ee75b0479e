/*
 * Holds a brand's name and id, fixed at construction, with a mutable selected flag that stays
 * false until setSelected changes it. The no-argument constructor leaves the name null and the id
 * 0.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

/**
 * A car brand of the weex brand filter.
 */
public class WeexCarBrandBean {
    private boolean selected;
    private String brandName;
    private int brandId;

    public WeexCarBrandBean() {
    }

    public WeexCarBrandBean(String brandName, int brandId) {
        this.brandName = brandName;
        this.brandId = brandId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandId() {
        return brandId;
    }
}
