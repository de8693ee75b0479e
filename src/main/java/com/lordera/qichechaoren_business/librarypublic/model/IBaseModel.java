/*
 * Single-method interface for models whose pending requests can be cancelled.
 */
package com.lordera.qichechaoren_business.librarypublic.model;

public interface IBaseModel {
    void cancelRequest();
}
