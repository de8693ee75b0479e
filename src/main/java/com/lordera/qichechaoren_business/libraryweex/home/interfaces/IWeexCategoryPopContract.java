/*
 * Generic popup contract: a presenter loads data by token or cancels the request, and a view of
 * type T shows loading, empty or data states.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

/**
 * 功能：分类页面弹层业务接口,可供弹层View或者Presenter实现
 */
public interface IWeexCategoryPopContract {

    interface IPopBaseView<T> {

        void showLoading();

        void showEmptyView(String tip);

        void showDataView(T t);

        void hideLoading();
    }

    interface IPopBasePresenter {

        void loadData(String token);

        void cancelRequest();
    }
}
