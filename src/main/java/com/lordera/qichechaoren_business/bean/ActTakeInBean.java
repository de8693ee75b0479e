/*
 * Carries one activity record: identity, titles, category ids and names, button switches, money
 * amounts, a countdown and a status string. It holds no logic, and every getter returns the stored
 * field unchanged, so reference fields stay null until set. The money fields are doubles, yet
 * seven of them have two setters, one taking int and one taking double, and both store into the
 * same double field.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;

public class ActTakeInBean {

    private String id;//活动ID
    private String title;//活动标题
    private String serveName;//所属服务
    private String activityTimeDesc;//活动时间描述
    private boolean editButton;//活动修改按钮 true可以修改，false不能修改
    private boolean offButton;//活动下线按钮
    private boolean detailsignupButton;//活动详情-报名按钮
    private double productPrice;//活动价格
    private double productClearAmt;//平台到厅收益
    private double merchantSubsidies;//平台补贴到厅收益
    private double platformSubsidies;//平台补贴
    private double signPrice;//保证金
    private double balancePrice;//尾款
    private double salesPrice;//圈客价
    private String introduce;//活动内容
    private int serveNum;//服务次数
    private String limitcycle;//活动周期
    /**
     * Defaults to 0 when never set; this class fixes no unit for it.
     */
    private int overseconds;//倒计时
    private String imagesurl;//活动图片
    private String cityname;//活动城市
    /**
     * Button text as a String, unlike the boolean switches editButton, offButton and
     * detailsignupButton above.
     */
    private String signupButton;//智能领券 - 活动按钮
    private String bannerdowntext;//智能领券 - 活动按钮描述
    private String notypeservicetext;//‘请选择服务项目’前端文案
    private String firstCategoryId; //一级类目id
    private String firstCategoryName; //一级类目名称
    private String secondCategoryId; //二级类目id
    private String secondCategoryName; //二级类目名称

    /**
     * Stays null when nothing sets it, and the getter offers no empty-list fallback, so callers
     * must check for null before iterating.
     */
    private List<Double> merchantSubsidiesList;//爆款居家活动--套餐活动的所有商品的平台补贴收益（double模型）

    /**
     * Compared as raw text; one listed value contains a space and another a slash, so matching
     * code needs the exact strings.
     */
    private String status;//状态 draft:草稿 review:待审核 offline:已下线 refusion:活动审核未通过 not start:即将开始 base/center:业务员/赛领客 finish:已结束

    /**
     * Numeric id held separately from the String activity id.
     */
    private int productId;//活动js跳转商品详情id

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

    public void setEditButton(boolean editButton) {
        this.editButton = editButton;
    }

    public void setOffButton(boolean offButton) {
        this.offButton = offButton;
    }

    public void setDetailsignupButton(boolean detailsignupButton) {
        this.detailsignupButton = detailsignupButton;
    }

    /**
     * Overloads setProductPrice(double); an int argument such as 199 is widened and stored as
     * 199.0. Java picks this overload for int arguments and the double one for double arguments,
     * so a call with 199.5 goes to the other setter.
     */
    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Int overload, so only whole amounts can be passed here; fractional amounts need
     * setProductClearAmt(double).
     */
    public void setProductClearAmt(int productClearAmt) {
        this.productClearAmt = productClearAmt;
    }


    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Same int-to-double widening as setProductPrice(int); 30 is stored as 30.0.
     */
    public void setMerchantSubsidies(int merchantSubsidies) {
        this.merchantSubsidies = merchantSubsidies;
    }

    /**
     * Int overload of setPlatformSubsidies; a fractional subsidy must go through the double
     * version.
     */
    public void setPlatformSubsidies(int platformSubsidies) {
        this.platformSubsidies = platformSubsidies;
    }

    /**
     * Int overload of setSignPrice, widened into the double field.
     */
    public void setSignPrice(int signPrice) {
        this.signPrice = signPrice;
    }

    /**
     * Int overload of setBalancePrice, widened into the double field.
     */
    public void setBalancePrice(int balancePrice) {
        this.balancePrice = balancePrice;
    }

    /**
     * Int overload of setSalesPrice; 99 is stored as 99.0.
     */
    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setServeNum(int serveNum) {
        this.serveNum = serveNum;
    }

    public void setImagesurl(String imagesurl) {
        this.imagesurl = imagesurl;
    }

    public void setLimitcycle(String limitcycle) {
        this.limitcycle = limitcycle;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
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

    /**
     * False until set, because the field is a primitive boolean.
     */
    public boolean isEditButton() {
        return editButton;
    }

    public boolean isOffButton() {
        return offButton;
    }

    public boolean isDetailsignupButton() {
        return detailsignupButton;
    }

    public double getProductPrice() {
        return productPrice;
    }

    /**
     * Double overload that keeps fractions; 199.5 stays 199.5, which the int overload cannot
     * store.
     */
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

    public int getServeNum() {
        return serveNum;
    }

    public String getImagesurl() {
        return imagesurl;
    }

    public String getLimitcycle() {
        return limitcycle;
    }

    public String getCityname() {
        return cityname;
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

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean.
     */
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
}
