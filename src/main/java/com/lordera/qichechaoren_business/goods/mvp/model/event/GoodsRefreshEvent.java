package com.lordera.qichechaoren_business.goods.mvp.model.event;

/**
 * EventBus signal that the goods detail must reload (posted after an order was paid).
 */
public class GoodsRefreshEvent {
}
