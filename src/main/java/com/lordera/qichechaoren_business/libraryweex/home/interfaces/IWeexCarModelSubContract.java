/*
 * Contract for a child level of a car model, such as displacement or year: the presenter queries
 * by category id, parent ids and full name, and the view gets one CarBrandChildBean per result.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import com.lordera.qichechaoren_business.find.bean.CarBrandChildBean;
import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;
import com.lordera.qichechaoren_business.libraryweex.base.IBaseView;

public interface IWeexCarModelSubContract {

    interface ICarModelSubPresenter extends IBasePresenter {

        //查询车型子级(排量,年份)
        void qryCarModelSubData(int carCategoryId, String parentIds, String allName);
    }

    /**
     * WeexCarModelSubView implements this view.
     */
    interface ICarModelSubView extends IBaseView {

        void showLoading();

        void showCarModelSubData(CarBrandChildBean bean);

        void hideLoading();
    }
}
