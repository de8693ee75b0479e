/*
 * Requests the payment object from orderPayUrl and hands the reply to the caller's ICallBack. The
 * request is built as a GsonRequest, tagged with the screen tag and added to the shared request
 * queue. The result then arrives later through one of its two listeners.
 */
package com.lordera.qichechaoren_business.workorder.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.contract.WXReceiveMoneyContract;

import java.util.Map;

/**
 * WXReceiveMoneyModelImpl
 * 功能描述: 微信收款数据
 */
public class WXReceiveMoneyModelImpl extends BaseRequestModel implements WXReceiveMoneyContract.Model {

    /**
     * @param tag 当前界面标识
     */
    public WXReceiveMoneyModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getWXReceiveMoneyZxingCode(Map<String, String> params, final ICallBack<TwlResponse<ReceiveMoneyObjectBean>> callBack) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to build the nested TwlResponse.
        GsonRequest<TwlResponse<ReceiveMoneyObjectBean>> request = new GsonRequest<>(1, ApiUrls.orderPayUrl, params,
                new TypeToken<TwlResponse<ReceiveMoneyObjectBean>>() {
                }.getType(), new Response.Listener<TwlResponse<ReceiveMoneyObjectBean>>() {
            @Override
            public void onResponse(TwlResponse<ReceiveMoneyObjectBean> upAndDownBeanTwlResponse) {
                callBack.onResponse(upAndDownBeanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors are passed on as they come, without logging.
                callBack.onErrorResponse(volleyError);
            }
        });
        // The request is labelled with the screen tag from the constructor before it is queued.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
