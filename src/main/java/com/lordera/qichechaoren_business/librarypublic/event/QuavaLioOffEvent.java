package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by QuavaLioDetailActivity after a store coupon was taken off sale. It is a
 * QuavaLioListRefreshEvent, so the coupon list reloads and shows the new state.
 */
public class QuavaLioOffEvent extends QuavaLioListRefreshEvent {
}
