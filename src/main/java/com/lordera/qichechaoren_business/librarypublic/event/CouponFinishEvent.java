package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that closes the older coupon-create screen. It carries nothing.
 */
public class CouponFinishEvent {
}
