/*
 * Carries the details of a new sku (brand, category, name, warning stock, manufacturer code,
 * unit), which the caller sets field by field. The class has no getters, so outside it the private
 * fields can only be read reflectively.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

/**
 * Add sku, as the server sends it (filled by Gson).
 * Used by NewFittingsActivity.
 */
public class AddSkuRO {
    private long brandId;
    private String brandCode;
    private String brandName;
    private String categoryCode;
    private String categoryName;
    private String skuName;
    /**
     * Boxed, so it can stay null when no warning stock is set, which differs from an explicit 0.
     */
    private Integer warnStock;
    private String manufactoryCode;
    private String unit;

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setWarnStock(Integer warnStock) {
        this.warnStock = warnStock;
    }

    public void setManufactoryCode(String manufactoryCode) {
        this.manufactoryCode = manufactoryCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
