package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the shopping cart changed (e.g. after an order was submitted); CartFragment reloads the cart list.
 */
public class CartRefreshEvent {
}
