/*
 * Holds a list of coupon entries together with an illustration URL string and a remark. Each field
 * sits behind a plain getter and setter with no checks, and every field reads null until it is
 * set.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;

public class CouponObjectBean {

    private String counponIllustrateUrl;
    private List<CouponBean> coupons;

    private String remark;


    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public String getCounponIllustrateUrl() {
        return counponIllustrateUrl;
    }

    public void setCounponIllustrateUrl(String counponIllustrateUrl) {
        this.counponIllustrateUrl = counponIllustrateUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
