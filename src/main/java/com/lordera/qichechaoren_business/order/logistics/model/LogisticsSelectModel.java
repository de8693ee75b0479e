/*
 * Fetches the logistics option list from the server. It builds a Gson request to the list URL with
 * the caller's parameters and sends both success and failure straight to the caller's callback.
 * The request carries the tag passed to the constructor and is added to the shared request queue.
 * The call returns at once, and the result arrives later through the callback.
 */
package com.lordera.qichechaoren_business.order.logistics.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.order.logistics.ILogisticsContract;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;

import java.util.List;
import java.util.Map;

public class LogisticsSelectModel implements ILogisticsContract.ILogisticsSelectModel {
    /**
     * Every request from this model is tagged with this string, so cancelling the queue with the
     * same tag drops the pending requests.
     */
    private String tag;

    public LogisticsSelectModel(String tag) {
        this.tag = tag;
    }

    @Override
    public void getLogisticsList(Map<String, String> params, ICallBack<TwlResponse<List<LogisticsBean>>> callBack) {
        // The anonymous TypeToken keeps the full generic type TwlResponse<List<LogisticsBean>>, so
        // Gson can build the nested list elements as LogisticsBean and not as plain maps.
        GsonRequest<TwlResponse<List<LogisticsBean>>> request = new GsonRequest<TwlResponse<List<LogisticsBean>>>(
            1, ApiUrls.logisticsToolListUrl, params,
            new TypeToken<TwlResponse<List<LogisticsBean>>>() {
            }.getType(), new Response.Listener<TwlResponse<List<LogisticsBean>>>() {

            @Override
            public void onResponse(TwlResponse<List<LogisticsBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // If no tag is set, cancelAll(TAG) in the activity's onDestroy would not reach this
        // request.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
