package com.lordera.qichechaoren_business.store.home.view;

/**
 * @Description 店铺账户余额接口类
 */
public interface IStoreBalance {
}
