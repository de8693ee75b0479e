/*
 * Pairs two settlement detail items in one object; each slot stays null until its setter runs, and
 * nothing requires the second one to be filled.
 */
package com.lordera.qichechaoren_business.response.info;

public class SettleDetailAdapterItem {
    SettleDetailInfoItem_C beanItem1;
    SettleDetailInfoItem_C beanItem2;

    public SettleDetailInfoItem_C getBean1() {
        return beanItem1;
    }

    public SettleDetailInfoItem_C getBean2() {
        return beanItem2;
    }

    public void setBean1(SettleDetailInfoItem_C beanItem1) {
        this.beanItem1 = beanItem1;
    }

    public void setBean2(SettleDetailInfoItem_C beanItem2) {
        this.beanItem2 = beanItem2;
    }
}
