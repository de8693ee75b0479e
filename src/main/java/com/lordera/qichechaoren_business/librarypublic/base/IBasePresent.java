/*
 * Presenter contract whose onCreate receives the BaseView it serves.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

public interface IBasePresent {

    void onCreate(BaseView view);
}
