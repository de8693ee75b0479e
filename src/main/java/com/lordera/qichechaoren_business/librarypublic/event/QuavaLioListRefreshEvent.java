package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the store coupon list (QuavaLioListActivity) must reload.
 */
public class QuavaLioListRefreshEvent {
}
