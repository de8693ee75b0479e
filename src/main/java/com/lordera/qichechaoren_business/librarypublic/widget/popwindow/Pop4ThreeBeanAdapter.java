package com.lordera.qichechaoren_business.librarypublic.widget.popwindow;

import java.util.List;

/**
 * Tree node for a menu; getChildren returns the items one level down.
 */
public interface Pop4ThreeBeanAdapter {
    int getId();

    String getTitle();

    String getCode();

    //获取目前子集
    <T extends Pop4ThreeBeanAdapter> List<T> getChildren();
}
