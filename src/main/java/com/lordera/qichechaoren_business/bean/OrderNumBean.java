/*
 * Carries a set of order counts (waitPay, waitShipments, waitReceive, refund, shoppingCart) and
 * one boolean openInvoice flag. It only stores what the setters give it, and the setters come
 * before the getters.
 */
package com.lordera.qichechaoren_business.bean;

public class OrderNumBean {

    /**
     * openInvoice is the only boolean field. The other fields are int counts that read 0 until
     * set, so an unset count cannot be told apart from a real zero.
     */
    private boolean openInvoice;
    private int waitPay;
    private int waitShipments;
    private int waitReceive;
    private int refund;
    private int shoppingCart;

    public boolean isOpenInvoice() {
        return openInvoice;
    }

    public void setOpenInvoice(boolean openInvoice) {
        this.openInvoice = openInvoice;
    }

    /**
     * No setter rejects negative values, and every count is stored exactly as passed.
     */
    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public void setWaitShipments(int waitShipments) {
        this.waitShipments = waitShipments;
    }

    public void setWaitReceive(int waitReceive) {
        this.waitReceive = waitReceive;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setShoppingCart(int shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public int getWaitShipments() {
        return waitShipments;
    }

    public int getWaitReceive() {
        return waitReceive;
    }

    public int getRefund() {
        return refund;
    }

    public int getShoppingCart() {
        return shoppingCart;
    }
}
