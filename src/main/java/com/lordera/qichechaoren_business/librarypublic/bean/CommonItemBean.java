/*
 * Empty class with no fields or methods.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class CommonItemBean {
}
