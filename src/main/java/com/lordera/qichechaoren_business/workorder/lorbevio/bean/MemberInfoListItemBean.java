/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class MemberInfoListItemBean {
}
