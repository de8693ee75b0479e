/*
 * Runs the three scan-payment trade calls, which query status, collect money and cancel, each as a
 * POST built the same way. Params go to the call's URL, Gson parses the reply into a TwlResponse
 * of AuthUrlBean, and the reply or error reaches the caller's callback. Before forwarding, each
 * call reports to BuglyUtil2 when a reply has no info or when the request fails, putting the URL,
 * the operation and the params into the message. Params are final because the anonymous listeners
 * read them when building those messages.
 */
package com.lordera.qichechaoren_business.store.lorrorio.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.ScanPaymentContract;

import java.util.Map;

public class ScanPaymentModelImpl extends BaseRequestModel implements ScanPaymentContract.Model {

    public ScanPaymentModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getTradeStatus(final Map<String, String> params, final ICallBack<TwlResponse<AuthUrlBean>> callBack) {
        // method 1: POST
        GsonRequest<TwlResponse<AuthUrlBean>> request = new GsonRequest<>(1, ApiUrls.facePayQueryUrl, params,
                new TypeToken<TwlResponse<AuthUrlBean>>() {
                }.getType(), new Response.Listener<TwlResponse<AuthUrlBean>>() {
            @Override
            public void onResponse(TwlResponse<AuthUrlBean> response) {
                // A reply with null info is logged yet still forwarded, so the callback must cope
                // with a missing info.
                if (response.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.facePayQueryUrl + " info is null with params " + params, response);
                }
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error's toString goes into the log with the params, then the same error
                // object is forwarded.
                BuglyUtil2.logRequest(ApiUrls.facePayQueryUrl+" getTradeStatus response is error with params "+params, error.toString());
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void alipayReceiveMoney(final Map<String, String> params, final ICallBack<TwlResponse<AuthUrlBean>> callBack) {
        // method 1: POST
        GsonRequest<TwlResponse<AuthUrlBean>> request = new GsonRequest<>(1, ApiUrls.facePayUrl, params,
                new TypeToken<TwlResponse<AuthUrlBean>>() {
                }.getType(), new Response.Listener<TwlResponse<AuthUrlBean>>() {
            @Override
            public void onResponse(TwlResponse<AuthUrlBean> response) {
                // Same null-info rule as in getTradeStatus, logged under facePayUrl.
                if (response.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.facePayUrl + " info is null with params " + params, response);
                }
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Logged under facePayUrl with the alipayReceiveMoney label, so failures of this
                // call can be told apart from the other two in the log.
                BuglyUtil2.logRequest(ApiUrls.facePayUrl+" alipayReceiveMoney response is error with params "+params, error.toString());
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void cancelTradeStatus(final Map<String, String> params, final ICallBack<TwlResponse<AuthUrlBean>> callBack) {
        // method 1: POST
        GsonRequest<TwlResponse<AuthUrlBean>> request = new GsonRequest<>(1, ApiUrls.facePayCancelUrl, params,
                new TypeToken<TwlResponse<AuthUrlBean>>() {
                }.getType(), new Response.Listener<TwlResponse<AuthUrlBean>>() {
            @Override
            public void onResponse(TwlResponse<AuthUrlBean> response) {
                // Same null-info rule, logged under facePayCancelUrl.
                if (response.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.facePayCancelUrl + " info is null with params " + params, response);
                }
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message names cancelTradeStatus and facePayCancelUrl; the params text comes
                // from the map's toString.
                BuglyUtil2.logRequest(ApiUrls.facePayCancelUrl+" cancelTradeStatus response is error with params "+params, error.toString());
                callBack.onErrorResponse(error);
            }
        });
        // Tagged like the other two calls, so all three share this model's tag in the queue.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
