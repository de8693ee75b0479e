/*
 * Declares the keyword order search contract. The presenter takes a string parameter map, the
 * model returns a TwlResponse list of OrderManagerBean through ICallBackV2, and the view gets the
 * list or one of two failure hooks that take no arguments.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;
import java.util.Map;

public class OrderSearchResultContract {
    public interface View extends BaseView {

        /**
         * userCars holds OrderManagerBean items.
         */
        void searchOrderlistByKeyWordSuc(List<OrderManagerBean> userCars);

        void searchOrderlistByKeyWordError();

        void searchOrderlistByKeyWordFail();


    }

    public interface Presenter extends IBasePresent {
        void searchOrderlistByKeyWord(Map<String, String> params);

    }

    public interface Model {
        void searchOrderlistByKeyWord(Map<String, String> params, ICallBackV2<TwlResponse<List<OrderManagerBean>>> callBackV2);

    }

}
