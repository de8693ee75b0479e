package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by the older coupon screens (create, detail) after a store coupon was created or taken
 * off sale; the older coupon list reloads on it. It carries nothing.
 */
public class CouponCreatedEvent {
}
