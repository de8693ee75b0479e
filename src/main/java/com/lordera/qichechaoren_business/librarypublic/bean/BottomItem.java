/*
 * Describes one bottom navigation entry by a drawable resource id, a string resource id and a
 * numeric code. The no-argument constructor leaves all three at 0.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * 底部节点
 */

public class BottomItem {

    /**
     * 图片
     */
    private
    @DrawableRes
    int iconRes;


    /**
     * 文字
     */
    private
    @StringRes
    int strRes;

    /**
     * 编号
     */
    private int code;

    public BottomItem() {

    }

    /**
     * The resource annotations let Android lint check that callers pass a drawable id and a string
     * id in the right places.
     */
    public BottomItem(@DrawableRes int iconRes, @StringRes int strRes, int code) {
        this.iconRes = iconRes;
        this.strRes = strRes;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getStrRes() {
        return strRes;
    }

    public void setStrRes(int strRes) {
        this.strRes = strRes;
    }
}
