package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by QuavaLioCreateActivity after a new store coupon was saved. It is a
 * QuavaLioListRefreshEvent, so the coupon list reloads and shows the new coupon.
 */
public class RefreshCouponListEvent extends QuavaLioListRefreshEvent {
}
