package com.lordera.qichechaoren_business.bean;

/**
 * Coupon, as the server sends it (filled by Gson).
 * Used by CouponAdapter and SelectCouponActivity.
 */
public class CouponBean extends com.lordera.qichechaoren_business.librarypublic.bean.CouponBean {
    private int couponId;

    public int getCouponId() {
        return couponId;
    }
}
