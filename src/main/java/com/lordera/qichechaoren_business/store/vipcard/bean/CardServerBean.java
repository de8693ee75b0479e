/*
 * Declares an empty class; it carries no fields or methods.
 */
package com.lordera.qichechaoren_business.store.vipcard.bean;

public class CardServerBean {
}
