/*
 * Declares a single cancelRequest operation that every implementing presenter must provide.
 */
package com.lordera.qichechaoren_business.librarypublic.presenter;

public interface IBasePresenter {
    void cancelRequest();
}
