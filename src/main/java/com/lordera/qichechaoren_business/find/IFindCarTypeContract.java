/*
 * Defines the car type finder contract: the presenter loads car types and can cancel, and the view
 * receives two CarTypeBean lists plus history, switches between history and all cars, or shows an
 * empty message.
 */
package com.lordera.qichechaoren_business.find;

import android.content.Context;

import com.lordera.qichechaoren_business.find.bean.CarHistoryBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;

import java.util.List;

public interface IFindCarTypeContract {
    interface IFindView {
        Context getContext();

        void initCarTypeView(List<CarTypeBean> oilBeans, List<CarTypeBean> list);

        void initHistoryView(List<CarHistoryBean> list);

        void showEmptyView(String errStr);

        void showHistory();

        void showAllCar();
    }

    interface IFindPresenter {
        void loadCarTypeData();

        void cancelRequest();
    }
}
