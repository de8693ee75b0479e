/*
 * Declares the presenter and view roles for choosing a car brand or a service category. The
 * presenter loads brand data, top-level service data or child service data by category ids, and
 * can cancel requests. The view shows either the brand list or the service tree, or an empty view
 * with an error message.
 */
package com.lordera.qichechaoren_business.search;

import android.content.Context;

import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;

import java.util.List;

public interface ISearchCarTypeContract {


    interface IFindPresenter {
        void loadCarBrandData();

        void loadCarServiceData(String firstCategoryId, String secondCategoryId);

        void loadCarServiceChildData(String firstCategoryId, String secondId);

        /**
         * The meaning of carTypeFlag is left to the implementation.
         */
        void backInitData(int carTypeFlag);

        void cancelRequest();
    }

    interface IFindView {
        Context getContext();

        void showCarBrand();

        void showCarServiceAndChild();


        /**
         * Brand results arrive as CarTypeBean items, while service results come as CarParentBean
         * items through initCarServiceAndChildView.
         */
        void initCarBrandView(List<CarTypeBean> brandList);

        void initCarServiceAndChildView(List<CarParentBean> parentList);

        void showEmptyView(String errorMsg);
    }
}
