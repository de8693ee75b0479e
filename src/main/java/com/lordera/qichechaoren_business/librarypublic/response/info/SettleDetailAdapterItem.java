/*
 * Pairs two settlement detail items in a first slot and a second slot. Each slot is null until its
 * setter runs, and nothing here fills them.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

/**
 * 描述:账单清算明细数据解析
 * <p/>
 */

public class SettleDetailAdapterItem {
    SettleDetailInfoItem_C beanItem1;
    SettleDetailInfoItem_C beanItem2;

    public SettleDetailInfoItem_C getBean1() {
        return beanItem1;
    }

    public void setBean1(SettleDetailInfoItem_C beanItem1) {
        this.beanItem1 = beanItem1;
    }

    public SettleDetailInfoItem_C getBean2() {
        return beanItem2;
    }

    public void setBean2(SettleDetailInfoItem_C beanItem2) {
        this.beanItem2 = beanItem2;
    }
}
