/*
 * Declares actions on a single work order: loading its detail, invalidating it, receiving the car,
 * finishing service, checking completion, querying or cancelling the online order, SMS-code checks
 * and dispatch. Presenter methods take a parameter map. Model methods add an ICallBackV2 with a
 * TwlResponse of Integer, Boolean or QuickOrderBean, while the two dispatch calls use a plain
 * BaseResponse.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;

import java.util.Map;

public interface WorkOrderDetailContract {

    interface View extends BaseView {
        void setWordDetail(QuickOrderBean workOrder);

        void invalidWorkOrderSuc(Integer value);

        /**
         * Takes a primitive boolean while Model.checkFinishWorkOrder delivers a Boolean, so a null
         * value has to be dealt with before this call, or unboxing throws NullPointerException;
         * receiveCarSuc and queryOnlineOrderOrCancelSuc have the same shape.
         */
        void checkFinishWorkOrderSuc(boolean valueFailed);

        void receiveCarSuc(boolean valueFailed);

        void payWorkOrderSuc(WorkOrderPayResultBean result);

        void queryOnlineOrderOrCancelSuc(boolean valueFailed);

        void serviceFinishSuc(Integer value);

        /**
         * Unlike the Fail methods, the Error methods here receive the Exception, so its cause is
         * available to the view.
         */
        void invalidWorkOrderError(Exception e);

        void invalidWorkOrderFail();

        void checkFinishWorkOrderFail();

        /**
         * Receives a boxed Boolean, and needSmsCode has no dedicated Fail or Error hook in this
         * View.
         */
        void needSmsCodeSuc(Boolean value);

        void receiveCarFail();

        void serviceFinishError(Exception e);

        void serviceFinishFail();

        void isNeedCancelAfterVerificationFail();

        void queryOnlineOrderOrCancelFail();

        void isNeedCancelAfterVerificationError();

        /**
         * Neither dispatch success method carries a value, matching the untyped BaseResponse of
         * the Model dispatch calls.
         */
        void dispatchWorkOldSuc();

        void dispatchWorkSuc();
    }

    interface Presenter extends IBasePresent {
        void invalidWorkOrder(Map<String, String> mapParams);

        void needSmsCode(Map<String, String> mapParams);

        void getWordDetail(Map<String, String> params);

        void receiveCar(Map<String, String> mapParams);

        void payWorkOrder(Map<String, String> mapParams);

        void queryOnlineOrderOrCancel(Map<String, String> mapParams);

        void serviceFinish(Map<String, String> mapParams);

        void checkFinishWorkOrder(Map<String, String> mapParams);

        void dispatchWorkOrderOld(Map<String, String> mapParams);
        void dispatchWorkOrder(Map<String, String> mapParams);

        void cancelRequest();
    }

    interface Model extends IBaseModel {
        void invalidWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<Integer>> listener);

        void needSmsCode(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> listener);

        void getWordDetail(Map<String, String> params, ICallBackV2<TwlResponse<QuickOrderBean>> listener);

        void receiveCar(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> listener);

        void serviceFinish(Map<String, String> params, ICallBackV2<TwlResponse<Integer>> listener);

        void queryOnlineOrderOrCancel(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> listener);

        void checkFinishWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> listener);

        void dispatchWorkOrderOld(Map<String, String> params, ICallBackV2<BaseResponse> listener);

        void dispatchWorkOrder(Map<String, String> params, ICallBackV2<BaseResponse> listener);
    }

}
