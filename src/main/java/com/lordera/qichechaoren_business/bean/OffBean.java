/*
 * Holds an id, three button flags and two int amounts, a product price and a clear amount. The
 * setters are all declared before the getters. No method computes anything, so a fresh object
 * reads null, false and 0.
 */
package com.lordera.qichechaoren_business.bean;

public class OffBean {

    private String id;
    private boolean editButton;
    private boolean offButton;
    private boolean detailsignupButton;
    /**
     * Both amounts are ints, so a fractional part cannot be stored here. ProductListBean keeps its
     * prices as doubles instead.
     */
    private int productPrice;
    private int productClearAmt;

    public void setId(String id) {
        this.id = id;
    }

    public void setEditButton(boolean editButton) {
        this.editButton = editButton;
    }

    public void setOffButton(boolean offButton) {
        this.offButton = offButton;
    }

    public void setDetailsignupButton(boolean detailsignupButton) {
        this.detailsignupButton = detailsignupButton;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductClearAmt(int productClearAmt) {
        this.productClearAmt = productClearAmt;
    }

    public String getId() {
        return id;
    }

    public boolean isEditButton() {
        return editButton;
    }

    public boolean isOffButton() {
        return offButton;
    }

    public boolean isDetailsignupButton() {
        return detailsignupButton;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public int getProductClearAmt() {
        return productClearAmt;
    }
}
