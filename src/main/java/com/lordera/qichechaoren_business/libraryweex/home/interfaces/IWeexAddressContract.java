/*
 * Pairs a presenter that requests the nationwide address list with a view that gets the result as
 * a caller-chosen type T, or an empty or error outcome.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;

public interface IWeexAddressContract {

    interface IAddressPresenter extends IBasePresenter {

        void qryAllAddress();//获取全国所有地址
    }

    interface IAddressView<T> {//获取全国所有地址,自定义泛型接收结果数据

        void getAllAddress(T addressJson);//返回全国所有地址json

        void getAddressEmpty();//返回全国所有地址为空的回调

        void getAddressError(int errorCode, String errorMsg);
    }
}
