/*
 * Splits pay channel loading into view, model and presenter roles. The presenter takes the request
 * params and the model sends them with a JsonCallback. The view then receives either the item list
 * or an error message, and cancelRequest lets the presenter stop a pending load.
 */
package com.lordera.qichechaoren_business.librarypay.pay.mode;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayChannelColumn;

import java.util.List;
import java.util.Map;

public interface IPayChannelContract {
    interface IChannelView {
        void getPayChannelSuccess(List<PayChannelColumn.PayChannelItem> list);

        void getPayChannelFail(String errMsg);
    }

    interface IChannelModel {
        void getPayChannel(Map<String, Object> params, JsonCallback callback);
    }

    interface IChannelPresenter {
        void getPayChannel(Map<String, Object> payChannelParams);

        void cancelRequest();
    }
}
