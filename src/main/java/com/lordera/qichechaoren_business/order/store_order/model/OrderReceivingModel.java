/*
 * Sends one order acceptance request through the inherited okRequest to
 * ApiUrls.iserviceConfirmUrl, using the caller's string map. A failure is logged with its message
 * under the model's tag and forwarded to ICallBackV2.onErrorResponse. A reply is passed whole to
 * onResponse, so the caller must read the Boolean inside TwlResponse.
 */
package com.lordera.qichechaoren_business.order.store_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.store_order.contract.IOrderReceivingContract;

import java.io.IOException;
import java.util.Map;

public class OrderReceivingModel extends BaseRequestModel implements IOrderReceivingContract.Model {
    public OrderReceivingModel(String tag) {
        super(tag);
    }

    @Override
    public void orderReceiving(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.iserviceConfirmUrl, params, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "OrderReceivingModel+orderReceiving+errorinfo:" + e.getMessage());
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                // The Boolean is not checked here, so a false result still arrives through
                // onResponse.
                iCallBackV2.onResponse(response);

            }
        });
    }
}
