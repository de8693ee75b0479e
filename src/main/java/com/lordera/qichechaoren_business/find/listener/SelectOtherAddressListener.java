/*
 * Callback with two hooks: one hands over a chosen GoodsAreaBean, and the other takes no argument.
 */
package com.lordera.qichechaoren_business.find.listener;

import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;

public interface SelectOtherAddressListener {
    void selectOtherAddress(GoodsAreaBean goodsAreaBean);

    void selectAddress();
}
