/*
 * Fetches the coupon list as one GsonRequest on the shared queue, parsed into TwlResponse of
 * QuavaLioListBean. The caller's map becomes the request parameters, and the parsed result or the
 * VolleyError goes to the caller's ICallBack. The request is tagged with the model's tag.
 */
package com.lordera.qichechaoren_business.store.quavalio.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponListContract;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 功能简述:优惠券列表
 */
public class QuavaLioListModel implements IBCouponListContract.IBCouponListModel {
    private String mTag;
    public QuavaLioListModel(String tag){
        mTag=tag;
    }

    @Override
    public void getQuavaLioList(Map<String, String> config, final ICallBack iCallBack) {
        String getBCouponsUrl=ApiUrls.storeCouponsUrl;
        // The anonymous subclass keeps the QuavaLioListBean type argument so Gson can fill the
        // inner bean.
        Type type = new TypeToken<TwlResponse<QuavaLioListBean>>() {
        }.getType();
        GsonRequest request = new GsonRequest<TwlResponse<QuavaLioListBean>>(1, getBCouponsUrl, config, type, new Response.Listener<TwlResponse<QuavaLioListBean>>() {
            @Override
            public void onResponse(TwlResponse<QuavaLioListBean> response) {
                // No status check is made here; the caller reads the TwlResponse itself.
                iCallBack.onResponse(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warn(mTag, "toLogin failed:" + error);
                iCallBack.onErrorResponse(error);

            }
        });
        // The tag is set before queuing, so this request is grouped with others that use the same
        // tag.
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
