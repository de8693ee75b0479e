/*
 * Declares an empty bean with no fields or methods, so its instances carry no data.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class WaitServiceListItemBean {
}
