/*
 * Category-to-goods navigation callbacks; the goods-list payload type is generic.
 */
package com.lordera.qichechaoren_business.libraryweex.home.listener;

public interface IHomePageChangeListener<T> {
    void gotoGoodsList(T t);

    void goodsGoBack();//回到分类

    void categoryGoBack();
}
