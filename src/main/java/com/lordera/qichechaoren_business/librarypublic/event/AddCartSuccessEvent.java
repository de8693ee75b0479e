package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal posted after a goods item was added to the shopping cart.
 */
public class AddCartSuccessEvent {
}
