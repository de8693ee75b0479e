/*
 * Marker type for rows; ViewHolderFactory picks handlers by each implementing class.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

public interface IViewHolderBean {

}
