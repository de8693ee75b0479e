/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

public class EmptyHolder {
}
