package com.lordera.qichechaoren_business.goods.mvp.model.event;

/**
 * EventBus message with the number of items now in the shopping cart, for the cart badges.
 */
public class CartCountEvent {

    public int count;

    public CartCountEvent(int count) {
        this.count = count;
    }
}
