/*
 * Holds one bottom entry of the profile screen as three ints: an icon resource id, a text resource
 * id and a code that lets callers tell entries apart. The no-argument constructor leaves all three
 * at 0, which is not a usable resource id.
 */
package com.lordera.qichechaoren_business.bean;

/**
 * 我的界面底部按钮Item
 */
public class BottomItem {

    private int iconRes;
    private int strRes;  //用于存放文字的资源ID
    private int code;   //用于标识Item各种状态

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BottomItem() {
    }

    public BottomItem(int iconRes, int strRes, int code) {
        this.iconRes = iconRes;
        this.strRes = strRes;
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
