/*
 * Contract for the goods list: the presenter loads goods with a map of request parameters, and the
 * view shows loading, a grouped goods result or an empty message.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexGoodsGroupBean;

import java.util.Map;

/**
 * 功能：商品列表的一些定义
 */
public interface IWeexGoodsListContract {

    interface IView {

        void showLoading();

        void showGoodsData(WeexGoodsGroupBean groupBean);

        void showEmptyView(String msg);

        void hideLoading();
    }

    interface IPresenter extends IBasePresenter {

        void loadGoodsList(Map<String, Object> districtParam);
    }
}
