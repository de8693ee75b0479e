/*
 * Declares two status queries, each taking a parameter map: getPayStatus ends in a Boolean and
 * getCardPayStatus in an Integer, both matching their Model callback types. Only getPayStatus has
 * an error hook on the View.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public interface WXOrAlipayReceiveMoneyContract {

    interface View extends BaseView {
        void getPayStatusFail();

        void getCardPayStatusFail();

        /**
         * Takes a boxed Boolean, so a null status from the response can reach the View, and null
         * is not the same as false.
         */
        void getPayStatusSuc(Boolean statu);

        void getCardPayStatusSuc(Integer statu);

        void getPayStatusError();

    }

    interface Presenter extends IBasePresent {
        void getPayStatus(Map<String, String> params);

        void getCardPayStatus(Map<String, String> params);

    }

    interface Model extends IBaseModel {
        void getPayStatus(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> listener);

        void getCardPayStatus(Map<String, String> params, ICallBackV2<TwlResponse<Integer>> listener);
    }
}
