package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.CouponBean;

import java.util.List;

/**
 * Coupon list response, as the server sends it (filled by Gson).
 * Used by SelectCouponActivity.
 */
public class CouponListResponse {
    private String remark;
    private List<CouponBean> info;

    public String getRemark() {
        return remark;
    }

    public List<CouponBean> getInfo() {
        return info;
    }
}
