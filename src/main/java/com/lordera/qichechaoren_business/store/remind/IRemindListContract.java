/*
 * Declares the view, presenter and model roles for the remind-order list screen. It has two
 * requests: the business remind list and the remind types. Each presenter command takes a
 * parameter map and has a model counterpart taking the same map plus an ICallBackV2 over
 * TwlResponse.
 */
package com.lordera.qichechaoren_business.store.remind;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindListBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindTypeBean;

import java.util.Map;

/**
 * 功能：催办单列表功能契约类
 */
public interface IRemindListContract {
    /**
     * Each request has a success callback with its payload and a fail callback with no data.
     */
    interface IView extends BaseView{
        void getBussinessRemindListSuccess(RemindListBean remindListBean);

        void getBussinessRemindListFail();

        void getRemindTypeSuccess(RemindTypeBean remindTypeBean);

        void getRemindTypeFail();
    }

    interface IPresenter extends IBasePresent {
        void getBussinessRemindList(Map<String, String> params);

        void getRemindType(Map<String, String> params);
    }

    /**
     * Results arrive only through the callback, wrapped in TwlResponse.
     */
    interface IModel extends IBaseModel{
        void getBussinessRemindList(Map<String, String> params, ICallBackV2<TwlResponse<RemindListBean>> callBackV2);

        void getRemindType(Map<String, String> params, ICallBackV2<TwlResponse<RemindTypeBean>> callBackV2);
    }
}
