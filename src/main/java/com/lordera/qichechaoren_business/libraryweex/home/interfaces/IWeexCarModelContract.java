/*
 * Contract for listing car models under a brand: the presenter queries by category id and
 * parent-id string, and the view shows the models or an empty tip.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import com.lordera.qichechaoren_business.find.bean.CarBrandTopBean;
import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;

import java.util.List;

public interface IWeexCarModelContract {

    interface IModelPresenter extends IBasePresenter {

        void qryModelData(int carCategoryId, String parentIds);//根据品牌参数查询数据
    }

    /**
     * Unlike the other car views, this view does not extend IBaseView.
     */
    interface ICarModelView {

        void showLoading();

        void showModelData(List<CarBrandTopBean> topData);

        void showModelEmpty(String tip);//显示车型提示

        void hideLoading();
    }
}
