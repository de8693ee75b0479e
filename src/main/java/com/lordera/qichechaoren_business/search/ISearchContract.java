/*
 * Groups the interfaces for the search page and the search result list into presenter, view and
 * model triples. Presenters take request parameters as string maps, and models take the same maps
 * together with an ICallBack. Model methods return void, so their results can only come back
 * through that callback. View methods named get... are receivers that take responses such as
 * TwlResponse or GoodsListResponse as arguments rather than returning data.
 */
package com.lordera.qichechaoren_business.search;

import android.content.Intent;

import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.RecommendWordBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.search.bean.SearchBoxWordBean;
import com.lordera.qichechaoren_business.search.bean.SearchHotWordsListBean;

import java.util.List;
import java.util.Map;

/**
 * @ClassName ISearchContract
 * @Description 搜索页面presenter和view的协议
 */
public interface ISearchContract {

    /**
     * Besides loading hot, box and recommended words, the presenter keeps a flag for whether the
     * page was reached from the search list and accepts an Intent for its starting data.
     */
    interface ISearchPresenter {
        void setFromSearchList(boolean isFromSearchList);

        boolean isFromSearchList();

        void setIntentData(Intent i);

        String getSearchBoxWords();

        String getSearchKeyFromSearchListActivity();

        void getHotWords();

        void getBoxWords();

        /**
         * Takes the same Map type that ISearchModel.getRecommendWords expects.
         */
        void getRecommendWords(Map<String, String> map);

    }

    /**
     * Each method receives a finished result: a list of hot words, a single box-word bean, or the
     * full wrapped response for recommended words.
     */
    interface ISearchView {
        void getHotWords(List<SearchHotWordsListBean> list);

        void getBoxWords(SearchBoxWordBean bean);

        void getRecommendWords(TwlResponse<List<RecommendWordBean>> response);
    }

    interface ISearchModel {

		/**
		 * Has no return value, so callers get the recommended words only through the callback.
		 */
		void getRecommendWords(Map<String, String> map, ICallBack callback);

    }

    /**
     * Presenter for the result list, offering four parameter-map queries: goods by condition,
     * attributes by category id, and categories by search key or by fake category id.
     */
    interface ISearchGoodsListPresenter {

        void getGoodsListByCondition(Map<String, String> map);

        void getAttrsByCategoryId(Map<String, String> map);

        void getCategorysBySearchKey(Map<String, String> map);

        void getCategorysByFakeCategoryId(Map<String, String> map);

    }

    /**
     * Mirrors the presenter one to one; goods arrive as a GoodsListResponse, and attributes and
     * categories arrive as TwlResponse lists.
     */
    interface ISearchGoodsListView {

        void getGoodsListByCondition(GoodsListResponse response);

        void getAttrsByCategoryId(TwlResponse<List<AttrsBean>> response);

        void getCategorysBySearchKey(TwlResponse<List<CategoryIdBean>> response);

        void getCategorysByFakeCategoryId(TwlResponse<List<CategoryIdBean>> response);

    }

    /**
     * Same four operations as the presenter, each also taking the ICallBack that delivers its
     * result.
     */
    interface ISearchGoodsListModel {

        void getGoodsListByCondition(Map<String, String> map, ICallBack callBack);

        void getAttrsByCategoryId(Map<String, String> map, ICallBack callBack);

        void getCategorysBySearchKey(Map<String, String> map, ICallBack callBack);

        void getCategorysByFakeCategoryId(Map<String, String> map, ICallBack callBack);

    }
}
