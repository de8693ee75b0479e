/*
 * Empty marker type that screens implement so presenter onCreate can accept them.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

public interface BaseView {
}
