/*
 * Groups the model, presenter and view interfaces for choosing a logistics method. The presenter
 * takes request parameters, the model fetches a list of LogisticsBean and hands it to an ICallBack
 * wrapped in a TwlResponse, and the view receives the finished list through loadLogisticsList.
 */
package com.lordera.qichechaoren_business.order.logistics;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;

import java.util.List;
import java.util.Map;

public interface ILogisticsContract {

    /**
     * 逻辑层interface
     */
    interface ILogisticsSelectModel {
        void getLogisticsList(Map<String, String> params, ICallBack<TwlResponse<List<LogisticsBean>>> callback);
    }

    /**
     * Presenter层interface
     */
    interface ILogisticsSelectPresenter {
        void getLogisticsList(Map<String, String> params);
    }

    /**
     * View层interface
     */
    interface ILogisticsSelectView {
        String getTag();

        /**
         * 加载物流方式
         *
         * @param logistics 物流方式列表
         */
        void loadLogisticsList(List<LogisticsBean> logistics);

    }
}
