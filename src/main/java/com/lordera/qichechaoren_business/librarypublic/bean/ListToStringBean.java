/*
 * Subclasses must supply the text used to display each item.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public abstract class ListToStringBean {
    public abstract String getDisplayItemName();

}
