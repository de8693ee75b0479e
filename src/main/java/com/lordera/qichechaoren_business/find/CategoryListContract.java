/*
 * Defines the category goods list contract: the presenter loads goods for a SearchParamBean and
 * property data for a category id, and the view shows the list, loading, empty or popup states.
 */
package com.lordera.qichechaoren_business.find;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.search.bean.SearchParamBean;

import java.util.List;

public interface CategoryListContract {
    interface IView {
        void initData(List<Goods> list);

        void showLoading();

        void hideLoading();

        void showDataView();

        void showEmptyView(String errStr);

        void showPop();

        Context getContext();
    }

    interface IPresenter {
        void loadCategoryListData(SearchParamBean param);

        void loadPropertyData(int categoryId);

        void cancelRequest();
    }
}
