/*
 * Groups the view, presenter and model interfaces for three store requests: unlink, link, and a
 * check of whether a link exists. Each presenter call takes a string parameter map. The model's
 * matching method reports a Boolean through a SimpleCallBack, and the view gets that Boolean
 * through its method ending in Suc.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;

import java.util.Map;

/**
 * 自动接单相关接口
 */
public interface AutoAcceptOrderContract {
    interface View extends IBaseView, IContext {
        void relieveStoreSuc(Boolean result);

        void associateStoreSuc(Boolean result);

        /**
         * The view receives the Boolean as is, so it can be null as well as true or false.
         */
        void isAssociatedStoreSuc(Boolean result);
    }

    interface Presenter extends IBasePresenter {

        void relieveStore(Map<String, String> params);

        void associateStore(Map<String, String> params);

        void isAssociatedStore(Map<String, String> params);
    }

    interface Model extends IBaseModel {

        void relieveStore(Map<String, String> params, SimpleCallBack<Boolean> callBackV2);

        void associateStore(Map<String, String> params, SimpleCallBack<Boolean> callBackV2);

        void isAssociatedStore(Map<String, String> params, SimpleCallBack<Boolean> callBackV2);
    }
}
