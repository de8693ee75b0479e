package com.lordera.qichechaoren_business.librarypublic.view;

/**
 * 所有自定义view需要实现的基类
 */
public interface IBaseView {
    /**
     * 获取viewTag
     */
    String getViewTag();
}
