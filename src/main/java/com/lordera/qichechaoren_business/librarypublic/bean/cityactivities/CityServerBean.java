/*
 * Describes one service that a city activity can be based on, with its two category levels,
 * product id and clearing amount, plus a select flag for choosing it in a list.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

/**
 * A service a city activity can be created for, with its categories and clearing amount.
 */
public class CityServerBean {
    private String firstCategoryId;
    private boolean select;
    private String secondCategoryName;
    private long productClearAmt;
    private String productId;
    private String firstCategoryName;
    private String secondCategoryId;

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Named setIsSelect even though isSelect is the getter; the flag is the only field callers can
     * change.
     */
    public void setIsSelect(boolean select) {
        this.select = select;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public long getProductClearAmt() {
        return productClearAmt;
    }

    public String getProductId() {
        return productId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }
}
