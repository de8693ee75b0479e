/*
 * Contract for attribute lists under a category: the presenter loads attributes for a parent id,
 * and the view shows loading, the attribute list or an empty message.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrBean;

import java.util.List;

/**
 * 功能：分类品牌属性接口
 */
public interface IWeexGoodsAttrContract {

    interface IAttrView {

        void showLoading();

        void showAttrs(List<WeexAttrBean> attrs);

        void showEmptyView(String msg);

        void hideLoading();
    }

    interface IAttrPresenter extends IBasePresenter {

        void loadAttrsData(int parentId);
    }
}
