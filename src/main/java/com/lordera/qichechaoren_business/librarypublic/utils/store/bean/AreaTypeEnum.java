/*
 * Lists the three kinds of address data an AreaStoreBean can be tagged with.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.store.bean;

/**
 * 描述:Area的类型
 */
public enum AreaTypeEnum {
    LONGANDLAT, AREAS, ADDRESS
}
