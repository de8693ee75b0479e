/*
 * Lets a list item report and change whether it is selected.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public interface ISelect {
    void setSelect(boolean isSelect);
    boolean isSelect();
}
