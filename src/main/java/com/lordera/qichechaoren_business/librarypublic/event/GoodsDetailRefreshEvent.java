package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that an open goods detail screen must reload (posted after an order was submitted).
 */
public class GoodsDetailRefreshEvent {
}
