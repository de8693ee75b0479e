/*
 * Requests a verification code for signing through the inherited okRequest. Failures are logged
 * under the inherited tag and then passed on, and the TwlResponse<Boolean> reply goes to the
 * FailHandlingCallBack as it is.
 */
package com.lordera.qichechaoren_business.order.order_sure.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.order.OrderApiUrls;
import com.lordera.qichechaoren_business.order.order_sure.contract.TrafficSignContract;

import java.io.IOException;
import java.util.Map;

public class TrafficSignModel extends BaseRequestModel implements TrafficSignContract.Model {
    public TrafficSignModel(String tag) {
        super(tag);
    }

    @Override
    public void signVerifyCode(Map<String, Object> params, final FailHandlingCallBack callBack) {
        // Params take Object values. The Boolean result is passed on unread, so the caller decides
        // what false means.
        okRequest.request(2, OrderApiUrls.SIGN_VERIFY_CODE_URL, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.error(tag, "TrafficSignModel+signVerifyCode+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
