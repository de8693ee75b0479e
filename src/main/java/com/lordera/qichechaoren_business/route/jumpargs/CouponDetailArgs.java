/*
 * Immutable holder for a single long coupon id, set once in the constructor and read through one
 * getter.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

public class CouponDetailArgs {
    private long couponId;//优惠券id
    public CouponDetailArgs(long couponId){
        this.couponId = couponId;
    }

    public long getCouponId() {
        return couponId;
    }
}
