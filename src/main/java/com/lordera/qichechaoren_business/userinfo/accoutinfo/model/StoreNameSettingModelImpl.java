/*
 * Sends a store-name update as a GsonRequest built from the caller's params and
 * updateStoreNameUrl, sets this model's tag on it and adds it to the shared RequestQueueUtil
 * queue. The listeners forward either the parsed TwlResponse<StoreBean> or the VolleyError to the
 * caller's ICallBack with no logging or checks, so the caller must tell a business failure inside
 * a response apart from success.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.StoreBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.StoreNameSettingContract;

import java.util.Map;

import app.network.GsonRequest;

public class StoreNameSettingModelImpl extends BaseRequestModel implements StoreNameSettingContract.Model {
    /**
     * The tag goes to BaseRequestModel and is later set on the queued request.
     */
    public StoreNameSettingModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void updateStoreName(Map<String, String> params, final ICallBack<TwlResponse<StoreBean>> callBack) {

        // The diamond infers the GsonRequest type argument from the declared variable, while the
        // TypeToken supplies the runtime TwlResponse<StoreBean> type used for parsing.
        GsonRequest<TwlResponse<StoreBean>> request = new GsonRequest<>(1,
                ApiUrls.updateStoreNameUrl, params, new TypeToken<TwlResponse<StoreBean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<StoreBean>>() {

                    @Override
                    public void onResponse(TwlResponse<StoreBean> response) {
                        callBack.onResponse(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Forwarded without logging, unlike the login models' error paths.
                callBack.onErrorResponse(error);
            }
        });
        // The tag is set before the request is enqueued, so it carries the model's tag once it is
        // in the shared queue.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
