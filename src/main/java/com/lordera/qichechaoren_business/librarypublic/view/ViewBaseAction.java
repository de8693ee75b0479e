package com.lordera.qichechaoren_business.librarypublic.view;

/**
 * 抽取hide和show方法为一类通用方法
 */
public interface ViewBaseAction {
    /**
     * 显示
     */
    public void show();
    /**
     * 隐藏
     */
    public void hide();
}
