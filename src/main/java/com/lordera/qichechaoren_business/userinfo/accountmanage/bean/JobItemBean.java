/*
 * Declares a public class that has no fields or methods.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.bean;

public class JobItemBean {
}
