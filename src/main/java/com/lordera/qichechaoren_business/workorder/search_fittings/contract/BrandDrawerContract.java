/*
 * Declares three lookups in MVP form. Each Presenter method takes a parameter map and has a
 * same-named Model method that adds a callback; each also has a View method with a Suc suffix. The
 * Model hands back the response body as a String inside TwlResponse, while the View receives a
 * CarSeriesBean, so parsing happens between the two layers.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.CarSeriesBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.IFittingTimes;

import java.util.Map;

public interface BrandDrawerContract {
    interface Model extends IBaseModel{
        void loadCarSeriesByBrandId(Map<String, String> map, ICallBackV2<TwlResponse<String>> callBack);

        void loadCarGRroupBySeriesId(Map<String, String> map, ICallBackV2<TwlResponse<String>> callBack);

        void loadLastBrandByGroupId(Map<String, String> map, ICallBackV2<TwlResponse<String>> callBack);
    }

    /**
     * Besides the three success callbacks, this view inherits timesOrMoneyNotEnough and whatever
     * IBaseFail declares, so a single implementation handles all of them.
     */
    interface View extends IBaseView,IFittingTimes,IBaseFail{
        void loadCarSeriesByBrandIdSuc(CarSeriesBean carSeriesBean);

        void loadCarGRroupBySeriesIdSuc(CarSeriesBean carSeriesBean);

        void loadLastBrandByGroupIdSuc(CarSeriesBean carSeriesBean);
    }

    interface Presenter extends IBasePresenter{
        void loadCarSeriesByBrandId(Map<String, String> map);

        void loadCarGRroupBySeriesId(Map<String, String> map);

        void loadLastBrandByGroupId(Map<String, String> map);
    }
}
