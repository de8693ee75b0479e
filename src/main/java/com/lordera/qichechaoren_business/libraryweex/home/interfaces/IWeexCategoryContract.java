/*
 * Contract for a two-level category screen: the presenter loads category data, and the view
 * supplies a Context, builds the parent and child lists, refreshes them, and switches between the
 * child list and an empty message.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import android.content.Context;

import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCategoryBean;

import java.util.List;

/**
 * 功能：weex分类接口
 */
public interface IWeexCategoryContract {

    interface ICategoryView {

        Context getContext();

        void initParentCategory(List<WeexCategoryBean> beans);//初始化父类目列表

        void initChildCategory(List<WeexCategoryBean> beans);//初始化子类目列表

        void showChildView();//显示子类目

        void showChildEmptyView(String msg);//显示子类目为空界面

        void notifyParentCategory();//更新父类目数据

        void notifyChildCategory();//更新子类目数据
    }

    interface ICategoryPresenter extends IBasePresenter {

        void loadCategoryData();//获取数据
    }
}
