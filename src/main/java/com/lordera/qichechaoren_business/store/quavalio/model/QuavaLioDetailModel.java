/*
 * Loads one coupon's detail and takes a coupon offline, each as a GsonRequest added to the shared
 * queue from RequestQueueUtil. Both methods build a TypeToken for the expected TwlResponse and
 * send the caller's parameter map as the request parameters. They pass either the parsed response
 * or the VolleyError to the same ICallBack and log failures under the model's tag. Every request
 * carries that tag, so all requests from this model sit under one tag in the queue.
 */
package com.lordera.qichechaoren_business.store.quavalio.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponDetailContract;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 功能简述:优惠券详情
 */
public class QuavaLioDetailModel implements IBCouponDetailContract.IBCouponDetailModel {
    /**
     * Used both as the log tag and as the request tag.
     */
    private String mTag;
    public QuavaLioDetailModel(String tag){
        mTag=tag;
    }

    @Override
    public void getDetail(Map<String, String> config, final ICallBack iCallBack) {
        String storeCouponDetailUrl = ApiUrls.storeCouponDetailUrl;
        // The anonymous TypeToken subclass keeps the full generic type. This lets Gson build
        // TwlResponse with a QuavaLioDetailBean inside; a plain class literal would lose the inner
        // type.
        Type type = new TypeToken<TwlResponse<QuavaLioDetailBean>>() {
        }.getType();
        GsonRequest request = new GsonRequest<TwlResponse<QuavaLioDetailBean>>(1, storeCouponDetailUrl, config, type, new Response.Listener<TwlResponse<QuavaLioDetailBean>>() {
            @Override

            public void onResponse(TwlResponse<QuavaLioDetailBean> response) {
                // ICallBack carries no type argument here, so the receiver must treat the object
                // as a TwlResponse of QuavaLioDetailBean.
                iCallBack.onResponse(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warn(mTag, "toLogin failed:" + error);
                iCallBack.onErrorResponse(error);

            }
        });
        // The tag is set before the request is added, so it is already tagged once queued.
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void offQuavaLio(Map<String, String> config, final ICallBack iCallBack) {
        String offQuavaLioUrl=ApiUrls.offStoreCouponUrl;
        // Only a Boolean result is expected, wrapped in TwlResponse.
        Type type = new TypeToken<TwlResponse<Boolean>>() {
        }.getType();
        GsonRequest request = new GsonRequest<TwlResponse<Boolean>>(1, offQuavaLioUrl, config, type, new Response.Listener<TwlResponse<Boolean>>() {
            @Override

            public void onResponse(TwlResponse<Boolean> response) {
                // The Boolean is handed on unchecked, so a false result still arrives through
                // onResponse, not onErrorResponse.
                iCallBack.onResponse(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warn(mTag, "toLogin failed:" + error);
                iCallBack.onErrorResponse(error);

            }
        });
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
