/*
 * Requests a payment verification code through the base class's okRequest. The result, a
 * TwlResponse<Boolean>, or the error is forwarded to the caller's ICallBackV2.
 */
package com.lordera.qichechaoren_business.order.order_sure.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.order.OrderApiUrls;
import com.lordera.qichechaoren_business.order.order_sure.contract.OrderPayContract;

import java.io.IOException;
import java.util.Map;

public class OrderPayModel extends BaseRequestModel implements OrderPayContract.Model {


    public OrderPayModel(String tag) {
        super(tag);
    }

    @Override
    public void getPayVerifyCode(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack, final String tag) {
        okRequest.request(2, OrderApiUrls.PAY_VERIFY_CODE_URL, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                // The log is written before the callback, so it is recorded even if the callback's
                // own handling throws.
                Logger2.error(tag, "OrderPayModel+getPayVerifyCode+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }
}
