/*
 * Declares the presenter and view roles for a goods search screen. The presenter loads results for
 * a SearchParamBean and can cancel a request in flight. The view receives the resulting goods list
 * and switches between loading, empty and data states. It also drives a drawer and adds to or
 * clears the search history.
 */
package com.lordera.qichechaoren_business.search;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.search.bean.SearchParamBean;

import java.util.List;

public interface IGoodsAndSearchContract {
    interface IPresenter {

        void loadSearchResult(SearchParamBean param);


        void cancelRequest();
    }

    interface IView {
        /**
         * 显示数据视图
         */
        void showDataView();

        /**
         * 显示无数据视图且显示文案
         *
         * @param content
         */
        void showEmptyView(String content);

        /**
         * 显示加载loading
         */
        void showLoading();

        /**
         * 隐藏加载loading
         */
        void hideLoading();

        /**
         * Takes the goods list produced by a search, as opposed to showEmptyView, which takes only
         * a message.
         */
        void initData(List<Goods> list);

        Context getContext();

        void changeDrawer(int index);


        void toggleDrawer();

        // 添加历史搜索
        void addSearchWord(SearchWordsBean word);

        //删除搜索历史
        void clearSearchWord(int type);
    }
}
