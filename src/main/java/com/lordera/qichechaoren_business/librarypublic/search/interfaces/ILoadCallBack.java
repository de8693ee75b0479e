/*
 * Receives the result of a list load: callBack gets the loaded items as a list of any
 * CommonItemBean subtype, and error reports a failure.
 */
package com.lordera.qichechaoren_business.librarypublic.search.interfaces;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

import java.util.List;

/**
 * @Description 列表刷新页面回调
 */
public interface ILoadCallBack {
    <T extends CommonItemBean> void callBack(List<T> list);
    void error();
}
