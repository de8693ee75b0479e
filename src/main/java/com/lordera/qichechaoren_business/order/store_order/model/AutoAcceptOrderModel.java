/*
 * Sends three store association requests through the okRequest inherited from BaseRequestModel,
 * each to its own OrderApiUrls endpoint with the caller's string map as parameters. Each request
 * uses an anonymous JsonCallback. On failure it logs under the model's tag and forwards the
 * exception to the SimpleCallBack's onErrorResponse. On a reply it passes the whole TwlResponse to
 * handleResponse, so unwrapping is left to the callback.
 */
package com.lordera.qichechaoren_business.order.store_order.model;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.OrderApiUrls;
import com.lordera.qichechaoren_business.order.store_order.contract.AutoAcceptOrderContract;

import java.io.IOException;
import java.util.Map;

/**
 * 自动接单相关接口
 */
public class AutoAcceptOrderModel extends BaseRequestModel implements AutoAcceptOrderContract.Model {


    /**
     * tag goes to BaseRequestModel and reappears in each failure log line below.
     */
    public AutoAcceptOrderModel(String tag) {
        super(tag);
    }

    /**
     * callBackV2 is declared final so the anonymous JsonCallback below can capture it.
     */
    @Override
    public void relieveStore(Map<String, String> params, final SimpleCallBack<Boolean> callBackV2) {
        okRequest.request(2, OrderApiUrls.RELIEVE_STORE_URL, params, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "AutoAcceptOrderModel+relieveStore+errorinfo:" + e.getMessage());
                // The exception is forwarded after logging, so in this method a failure reaches
                // the caller only through onErrorResponse and never through handleResponse.
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                // The TwlResponse is not inspected here; any handling of status or null data is
                // left to handleResponse.
                callBackV2.handleResponse(response);
            }
        });
    }

    @Override
    public void associateStore(Map<String, String> params, final SimpleCallBack<Boolean> callBackV2) {
        okRequest.request(2, OrderApiUrls.ASSOCIATE_STORE_URL, params, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "AutoAcceptOrderModel+associateStore+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.handleResponse(response);
            }
        });
    }

    @Override
    public void isAssociatedStore(Map<String, String> params, final SimpleCallBack<Boolean> callBackV2) {
        // The flow is the same as the two calls above; only the endpoint and log text differ.
        okRequest.request(2, OrderApiUrls.IS_ASSOCIATED_STORE_URL, params, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "OrderManage2Model+isAssociatedStore+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBackV2.handleResponse(response);
            }
        });

    }
}
