/*
 * Holds a single int purchase limit for a privilege behind one plain getter and setter.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.goods;

public class PrivilegeMemberBean {

    private int purchaseLimit;//优惠-买的限制次数

    public int getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setPurchaseLimit(int purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }
}
