/*
 * Contract for the car-brand screen: the presenter fetches the brand list and the recently used
 * vehicles, and the view shows loading state and gets each result separately.
 */
package com.lordera.qichechaoren_business.libraryweex.home.interfaces;

import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.libraryweex.base.IBasePresenter;
import com.lordera.qichechaoren_business.libraryweex.base.IBaseView;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarHistoryBean;

import java.util.List;

public interface IWeexCarBrandContract {

    interface ICarBrandPresenter extends IBasePresenter {

        void getCarBrandList();//获取车型品牌列表

        void getCarHistory();//获取最近使用的车辆信息
    }

    interface ICarBrandView extends IBaseView {

        void showLoading();

        /**
         * Brands arrive already split into a hot list and a list of the rest.
         */
        void showCarBrandList(List<CarTypeBean> hotList, List<CarTypeBean> otherList);

        void showCarHistory(List<WeexCarHistoryBean> carHistoryBeans);

        void hideLoading();
    }
}
