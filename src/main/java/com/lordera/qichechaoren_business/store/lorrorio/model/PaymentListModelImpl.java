/*
 * Fetches the face-to-face payment records with one POST to facePayDetailUrl, whose reply Gson
 * parses into a TwlResponse holding a list of PaymentListBean. The reply is handed unchanged to
 * the caller's callback, and the request is tagged with the model's tag and added to the shared
 * queue.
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
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.store.lorrorio.bean.PaymentListBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.PaymentListContract;

import java.util.HashMap;
import java.util.List;

public class PaymentListModelImpl extends BaseRequestModel implements PaymentListContract.Model {
    public PaymentListModelImpl(String tag) {
        super(tag);
    }

    /**
     * The TypeToken subclass captures the full generic type; a plain class literal would lose the
     * list's element type to erasure.
     */
    @Override
    public void queryFacePayList(HashMap<String, String> params, final ICallBack<TwlResponse<List<PaymentListBean>>> callBack) {
        // method 1: POST
        GsonRequest<TwlResponse<List<PaymentListBean>>> request = new GsonRequest<>(1, ApiUrls.facePayDetailUrl, params,
                new TypeToken<TwlResponse<List<PaymentListBean>>>() {
                }.getType(), new Response.Listener<TwlResponse<List<PaymentListBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<PaymentListBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // Tagging before add ties the request to this model's tag inside the shared queue.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
