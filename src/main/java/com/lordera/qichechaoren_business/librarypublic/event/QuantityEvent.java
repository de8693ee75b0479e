/*
 * Carries one int quantity, which is 0 until setQuantity is called; no range is checked.
 */
package com.lordera.qichechaoren_business.librarypublic.event;

public class QuantityEvent {
    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
