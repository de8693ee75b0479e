/*
 * Describes one activity entry in a list. It stores an id, title, service name, time description,
 * several sign-up texts, a sale description, a status, a sign time, three button flags, two int
 * amounts, an image URL and two int type codes. Every member is a plain accessor, so the class
 * only keeps the values it is given. Its id, the three boolean button flags, productPrice and
 * productClearAmt match the fields of OffBean by name and type.
 */
package com.lordera.qichechaoren_business.bean;

/**
 * Deprecated, so the compiler warns at each place that still uses this class.
 */
@Deprecated
public class OldActListBean {

    private String id;
    private String title;
    private String serveName;
    private String activityTimeDesc;
    /**
     * signupButton and signupagainButton are Strings, while editButton, offButton and
     * detailsignupButton below are booleans. Code that reads them has to treat the two groups
     * differently.
     */
    private String signupButton;
    private String signupDesc;
    private String signupagainButton;
    private String saleDesc;
    private String status;
    /**
     * An int with no unit or range given in this class, and it reads 0 when it is never set.
     */
    private int signTime;
    private boolean editButton;
    private boolean offButton;
    private boolean detailsignupButton;
    private int productPrice;
    private int productClearAmt;
    /**
     * A plain string with no URL parsing or checking on set or get.
     */
    private String imagesurl;
    /**
     * type and activityType are two independent int codes, and nothing in this class keeps them
     * consistent. Both default to 0 when unset.
     */
    private int type;
    private int  activityType;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public void setActivityTimeDesc(String activityTimeDesc) {
        this.activityTimeDesc = activityTimeDesc;
    }

    public void setSignTime(int signTime) {
        this.signTime = signTime;
    }

    public void setSignupButton(String signupButton) {
        this.signupButton = signupButton;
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

    public void setImagesurl(String imagesurl) {
        this.imagesurl = imagesurl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getServeName() {
        return serveName;
    }

    public String getActivityTimeDesc() {
        return activityTimeDesc;
    }

    public int getSignTime() {
        return signTime;
    }

    public String getSignupButton() {
        return signupButton;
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

    public String getImagesurl() {
        return imagesurl;
    }

    /**
     * The setters for signupDesc and the fields that follow sit next to their getters, unlike the
     * grouped setters and getters above. Declaration order has no effect on behaviour.
     */
    public void setSignupDesc(String signupDesc) {
        this.signupDesc = signupDesc;
    }

    public String getSignupDesc() {
        return signupDesc;
    }

    public String getSignupagainButton() {
        return signupagainButton;
    }

    public void setSignupagainButton(String signupagainButton) {
        this.signupagainButton = signupagainButton;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getSaleDesc() {
        return saleDesc;
    }

    public void setSaleDesc(String saleDesc) {
        this.saleDesc = saleDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
