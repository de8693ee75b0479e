/*
 * Lists the request calls of the old construction-order detail model. Each call takes its
 * parameters as a map and ends in the ResultCallback with either the parsed TwlResponse or the
 * exception. The payload differs by call: the order for the detail, a Long for charge and
 * dispatch, an Integer for finish and void, and a Boolean for the SMS-code check.
 */
package jy;

import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;

import java.util.Map;

import fo.ResultCallback;

/**
 * Old construction-order detail screen: the model's calls (detail, charge, dispatch, finish,
 * void, whether an SMS code is needed).
 */
public interface ConstructionOrderDetailContract {

    interface Model {
        /**
         * Unlike the other calls, its map has Object values, so non-string parameters can be
         * passed as they are.
         */
        void getWorkDetail(Map<String, Object> map, ResultCallback<TwlResponse<QuickOrderBean>> callback);

        void chargeWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Long>> callback);

        void dispatchWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Long>> callback);

        void serviceFinish(Map<String, String> map, ResultCallback<TwlResponse<Integer>> callback);

        void invalidWorkOrder(Map<String, String> map, ResultCallback<TwlResponse<Integer>> callback);

        void needSmsCode(Map<String, String> map, ResultCallback<TwlResponse<Boolean>> callback);
    }
}
