/*
 * Lists the request calls of the old quick-order detail model: loading the order, charging,
 * dispatching, checking whether an SMS code is needed, finishing service and voiding. Each call
 * takes a parameter map and ends in the ResultCallback with the parsed response or the exception.
 */
package kf;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;

import java.util.Map;

import fo.ResultCallback;

/**
 * Old quick-order detail screen: the model's calls (detail, charge, dispatch, whether an SMS code
 * is needed, finish, void).
 */
public interface QuickOrderDetailContract {

    interface Model {
        void getWordDetail(Map<String, String> map, ResultCallback<TwlResponse<QuickOrderBean>> callback);

        /**
         * Charge and dispatch report a BaseResponse rather than a TwlResponse with a typed
         * payload, so callers can only read its common fields.
         */
        void chargeWorkOrder(Map<String, String> map, ResultCallback<BaseResponse> callback);

        void dispatchWorkOrder(Map<String, String> map, ResultCallback<BaseResponse> callback);

        void needSmsCode(Map<String, String> map, ResultCallback<TwlResponse<Boolean>> callback);

        void serviceFinish(Map<String, String> map, ResultCallback<TwlResponse<Integer>> callback);

        void invalidWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Integer>> callback);
    }
}
