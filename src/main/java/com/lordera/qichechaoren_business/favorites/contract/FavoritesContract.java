/*
 * Declares the favorites screen's MVP pieces: a View that receives a FavoriteInfo page or shows
 * error or empty states, a Presenter that loads with request params and can cancel, and an empty
 * Model.
 */
package com.lordera.qichechaoren_business.favorites.contract;

import android.content.Context;

import com.lordera.qichechaoren_business.favorites.bean.FavoriteInfo;

import java.util.Map;

public class FavoritesContract {

    public interface View {
        void showdata(FavoriteInfo favoriteInfo,boolean isFirstPage);//加载数据

        Context getContext();

        void showErroeView();
        void showEmptyView();

    }

    public interface Presenter {
        void loadData(Map<String,String> params,boolean isFirstPage);//加载数据
        void cancelRequest();

    }

    public interface Model {

    }
}
