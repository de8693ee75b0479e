/*
 * Declares an empty presenter interface with no methods.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.presenter;

public interface IBasePresenter {

}
