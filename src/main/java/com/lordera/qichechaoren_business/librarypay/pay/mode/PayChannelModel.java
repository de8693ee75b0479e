/*
 * Sends the pay channel request through an HttpRequest bound to the given base URL. It passes the
 * caller's params and JsonCallback to the cashier channels endpoint without changing them.
 */
package com.lordera.qichechaoren_business.librarypay.pay.mode;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;

import java.util.Map;

public class PayChannelModel implements IPayChannelContract.IChannelModel {

    private HttpRequest httpRequest;

    public PayChannelModel(String baseUrl) {
        httpRequest = new HttpRequest(baseUrl);
    }

    @Override
    public void getPayChannel(Map<String, Object> params, JsonCallback callback) {
        // The params map is forwarded as is, so the caller decides every request field.
        httpRequest.request(2, ApiUrls.cashierChannelsUrl, params, callback);
    }
}
