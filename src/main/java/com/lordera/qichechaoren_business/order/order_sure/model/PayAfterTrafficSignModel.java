/*
 * Holds two requests for paying after a signing step. newPay posts to the pay-list endpoint and
 * reads the reply as PayInfoResponseBean, and sign posts to the sign endpoint and reads a Boolean
 * reply. Both use the inherited okRequest and tag. Each logs its failure and forwards either the
 * response or the exception unchanged to a FailHandlingCallBack.
 */
package com.lordera.qichechaoren_business.order.order_sure.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.order.OrderApiUrls;
import com.lordera.qichechaoren_business.order.order_sure.contract.PayAfterTrafficSignContract;

import java.io.IOException;
import java.util.Map;

public class PayAfterTrafficSignModel extends BaseRequestModel implements PayAfterTrafficSignContract.Model {

    public PayAfterTrafficSignModel(String tag) {
        super(tag);
    }

    @Override
    public void newPay(Map<String, String> params, final FailHandlingCallBack callBack) {
        // The PayInfoResponseBean is not unpacked here. The callback gets the whole TwlResponse
        // and must read the payment data out of it.
        okRequest.request(2, ApiUrls.payForListUrl, params, new JsonCallback<TwlResponse<PayInfoResponseBean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.error(tag, "PayAfterTrafficSignModel+newPay+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<PayInfoResponseBean> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void sign(Map<String, Object> params, final FailHandlingCallBack callBack) {
        // The Boolean in the reply is not checked here, so a successful HTTP call that carries
        // false still reaches callBack.onResponse.
        okRequest.request(2, OrderApiUrls.SIGN_URL, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.error(tag, "PayAfterTrafficSignModel+sign+errorinfo:" + e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
