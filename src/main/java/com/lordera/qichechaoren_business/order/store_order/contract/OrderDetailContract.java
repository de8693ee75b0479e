/*
 * Declares the order-detail contract. The presenter loads an order from an Object-valued parameter
 * map and can accept it. The view is given the loaded OrderManagerBean through fillData, can be
 * asked to refreshFragment, and is told the Boolean from the completion check. The model returns
 * every result wrapped in TwlResponse through ICallBackV2.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public interface OrderDetailContract {
    interface View extends BaseView {
        void refreshFragment();

        void fillData(OrderManagerBean orderManagerBean);

        void isNeedCompInfoResult(Boolean result);
    }

    interface Presenter extends IBasePresent {
        void getOrderInfo( Map<String, Object> params);

        void orderReceiving(Map<String, String> params);
    }

    /**
     * Unlike the presenter and view, this model interface extends no base type.
     */
    interface Model {
        void getOrderInfo( Map<String, Object> params,ICallBackV2<TwlResponse<OrderManagerBean>> callBackV2);

        void isNeedCompInfo(Map<String, Object> params,ICallBackV2<TwlResponse<Boolean>> callBackV2);

        void createFixedCarOrder(Map<String, Object> params, ICallBackV2<TwlResponse<Boolean>> callBackV2);
    }
}
