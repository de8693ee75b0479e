package com.lordera.qichechaoren_business.librarypublic.widget.stickheader;

/**
 * <pre>func:index显示的内容</pre>
 */
public interface IIndexBar {
    /**
     * 构造indexbar展示的内容
     */
    String getShowName();
}
