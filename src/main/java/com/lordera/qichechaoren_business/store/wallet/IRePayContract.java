/*
 * Declares the view, model and presenter roles for starting a repayment: the presenter passes a
 * query map to the model's startCreditRepayment, which answers with a CreatRepayRecordBean through
 * its callback.
 */
package com.lordera.qichechaoren_business.store.wallet;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.bean.CreatRepayRecordBean;

import java.util.Map;

/**
 * Function:花呗还款
 */
public interface IRePayContract {
    interface IView extends BaseView {
        /**
         * Both view callbacks take the same CreatRepayRecordBean type, one for the created
         * repayment order and one for a completed payment.
         */
        void getRepayOrder(CreatRepayRecordBean repayRecordBean);

        void paySuccess(CreatRepayRecordBean repayRecordBean);
    }

    interface IModel extends IBaseModel {
        void startCreditRepayment(Map<String, String> map, ICallBackV2<TwlResponse<CreatRepayRecordBean>> callBack);
    }

    interface IPresenter extends IBasePresent {
        void startCreditRepayment(Map<String, String> map);
    }

}
