/*
 * Defines the category finder contract: the presenter loads categories and can cancel, and the
 * view fills top-level and child category lists, refreshes the top list, or shows a child empty
 * state with a message.
 */
package com.lordera.qichechaoren_business.find;

import android.content.Context;

import com.lordera.qichechaoren_business.find.bean.CategoryChildBean;
import com.lordera.qichechaoren_business.find.bean.CategoryTopBean;

import java.util.List;

public interface IFindCategoryContract {
    interface IFindView {
        Context getContext();

        void initTopCategory(List<CategoryTopBean> list);

        void initChildCategory(List<CategoryChildBean> list);

        void showChildView();

        void notifyTopCategory();

        void showChildEmptyView(String errStr);
    }

    interface IFindPresenter {
        void loadCategoryData();

        void cancelRequest();
    }
}
