/*
 * Declares the payment-list screen's presenter, view and model: the presenter loads a first page
 * or a further page, the model runs one list query, and the view receives the records or a fail or
 * error signal.
 */
package com.lordera.qichechaoren_business.store.lorrorio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.lorrorio.bean.PaymentListBean;

import java.util.HashMap;
import java.util.List;

public class PaymentListContract {

    public interface Presenter extends IBasePresent {
        void queryFacePayList(HashMap<String, String> params);
        void queryMoreFacePayList(HashMap<String, String> params);
    }

    public interface View extends BaseView {
        void queryFacePayListSuc(List<PaymentListBean> data);
        void queryFacePayListFail();
        void queryFacePayListError();

        /**
         * Load-more gets its own three callbacks, so the view can tell an appended page from a
         * first load.
         */
        void queryMoreFacePayListSuc(List<PaymentListBean> data);
        void queryMoreFacePayListFail();
        void queryMoreFacePayListError();
    }

    public interface Model {
        void queryFacePayList(HashMap<String, String> params, ICallBack<TwlResponse<List<PaymentListBean>>> callBack);
    }
}
