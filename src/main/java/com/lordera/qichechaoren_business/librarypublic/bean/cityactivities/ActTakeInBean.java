/*
 * Holds one activity sign-up record: ids, titles, category names, text labels, button flags,
 * several double-valued prices and subsidies, a service count, a countdown value, a status string
 * and a list of merchant subsidy values. Every member is a plain field with a getter and setter
 * and no checks. Each price and subsidy field has two setters, one taking int and one taking
 * double, and both store into the same double field.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cityactivities;

import java.util.List;

public class ActTakeInBean {
    private String id;
    private String title;
    private String serveName;
    private String activityTimeDesc;
    /**
     * editButton, offButton and detailsignupButton are plain booleans, while signupButton below is
     * a String, so the two kinds of button data are read differently.
     */
    private boolean editButton;
    private boolean offButton;
    private boolean detailsignupButton;
    /**
     * The seven amount fields from productPrice to salesPrice are doubles, so fractional amounts
     * are kept; nothing here computes one from another.
     */
    private double productPrice;
    private double productClearAmt;
    private double merchantSubsidies;
    private double platformSubsidies;
    private double signPrice;
    private double balancePrice;
    private double salesPrice;
    private String introduce;
    /**
     * serveNum and overseconds are ints that default to 0 when never set; nothing in the class
     * changes or converts them.
     */
    private int serveNum;
    private String imagesurl;
    private String limitcycle;
    private String cityname;
    private String signupButton;
    private int overseconds;
    private String bannerdowntext;
    private String notypeservicetext;
    private String firstCategoryId;
    private String firstCategoryName;
    private String secondCategoryId;
    private String secondCategoryName;
    /**
     * Stays null until setMerchantSubsidiesList is called, unlike CartListBean's list, which
     * starts empty; the getter returns the stored reference itself, so callers share one list.
     */
    private List<Double> merchantSubsidiesList;

    /**
     * The int overload widens its argument to double exactly, so setProductPrice(5) and
     * setProductPrice(5.0) both store 5.0; the six int setters below work the same way. Java picks
     * this overload for an int argument and the double one for a double; a long argument goes to
     * the double overload.
     */
    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductClearAmt(int productClearAmt) {
        this.productClearAmt = productClearAmt;
    }

    public void setMerchantSubsidies(int merchantSubsidies) {
        this.merchantSubsidies = merchantSubsidies;
    }

    public void setPlatformSubsidies(int platformSubsidies) {
        this.platformSubsidies = platformSubsidies;
    }

    public void setSignPrice(int signPrice) {
        this.signPrice = signPrice;
    }

    public void setBalancePrice(int balancePrice) {
        this.balancePrice = balancePrice;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    /**
     * 活动状态
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getActivityTimeDesc() {
        return activityTimeDesc;
    }

    public void setActivityTimeDesc(String activityTimeDesc) {
        this.activityTimeDesc = activityTimeDesc;
    }

    /**
     * Boolean getters use the is prefix, so bean tools name these properties editButton, offButton
     * and detailsignupButton.
     */
    public boolean isEditButton() {
        return editButton;
    }

    public void setEditButton(boolean editButton) {
        this.editButton = editButton;
    }

    public boolean isOffButton() {
        return offButton;
    }

    public void setOffButton(boolean offButton) {
        this.offButton = offButton;
    }

    public boolean isDetailsignupButton() {
        return detailsignupButton;
    }

    public void setDetailsignupButton(boolean detailsignupButton) {
        this.detailsignupButton = detailsignupButton;
    }

    /**
     * Returns the double field whichever setter filled it; a value first set as an int reads back
     * as a whole double.
     */
    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getProductClearAmt() {
        return productClearAmt;
    }

    public void setProductClearAmt(double productClearAmt) {
        this.productClearAmt = productClearAmt;
    }

    public double getMerchantSubsidies() {
        return merchantSubsidies;
    }

    public void setMerchantSubsidies(double merchantSubsidies) {
        this.merchantSubsidies = merchantSubsidies;
    }

    public double getPlatformSubsidies() {
        return platformSubsidies;
    }

    public void setPlatformSubsidies(double platformSubsidies) {
        this.platformSubsidies = platformSubsidies;
    }

    public double getSignPrice() {
        return signPrice;
    }

    public void setSignPrice(double signPrice) {
        this.signPrice = signPrice;
    }

    public double getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(double balancePrice) {
        this.balancePrice = balancePrice;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getServeNum() {
        return serveNum;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public String getImagesurl() {
        return imagesurl;
    }

    public void setImagesurl(String imagesurl) {
        this.imagesurl = imagesurl;
    }

    public String getLimitcycle() {
        return limitcycle;
    }

    public void setLimitcycle(String limitcycle) {
        this.limitcycle = limitcycle;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getSignupButton() {
        return signupButton;
    }

    public void setSignupButton(String signupButton) {
        this.signupButton = signupButton;
    }

    public int getOverseconds() {
        return overseconds;
    }

    public void setOverseconds(int overseconds) {
        this.overseconds = overseconds;
    }

    public String getBannerdowntext() {
        return bannerdowntext;
    }

    public void setBannerdowntext(String bannerdowntext) {
        this.bannerdowntext = bannerdowntext;
    }

    public String getNotypeservicetext() {
        return notypeservicetext;
    }

    public void setNotypeservicetext(String notypeservicetext) {
        this.notypeservicetext = notypeservicetext;
    }

    /**
     * Category ids are held as Strings, not numbers, and nothing links each id to its matching
     * name.
     */
    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string, including null; no set of allowed status values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public List<Double> getMerchantSubsidiesList() {
        return merchantSubsidiesList;
    }

    public void setMerchantSubsidiesList(List<Double> merchantSubsidiesList) {
        this.merchantSubsidiesList = merchantSubsidiesList;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Declared after its accessors but works like the other fields; it defaults to 0 until
     * setProductId is called.
     */
    private int productId;
}
