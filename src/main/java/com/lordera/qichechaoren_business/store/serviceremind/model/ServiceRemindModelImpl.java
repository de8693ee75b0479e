/*
 * Sends four service-reminder requests to the server: car info, a detection report by order
 * number, saving a check report, and the car's check status list. Each method builds a GsonRequest
 * from a URL in ApiUrls, the caller's params, method code 1 and a TypeToken for the expected body.
 * Each request's two listeners only hand the parsed response or the error to the caller's
 * ICallBack. Every request is tagged with the tag given to the constructor and added to the one
 * shared queue from RequestQueueUtil, so all requests from one owner can be cancelled together.
 */
package com.lordera.qichechaoren_business.store.serviceremind.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.DetecReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserCarInfoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.serviceremind.IServiceRemindContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 处理数据交互逻辑
 */
public class ServiceRemindModelImpl extends BaseRequestModel implements IServiceRemindContract.IModel {

    /**
     * The tag goes to BaseRequestModel, and each method below passes the inherited tag field to
     * setTag, so every request from this instance carries the same tag.
     */
    public ServiceRemindModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getCarInfo(Map<String, String> params, final ICallBack<TwlResponse<UserCarInfoBean>> iCallBack) {

        // The anonymous TypeToken subclass keeps the full generic type, TwlResponse of
        // UserCarInfoBean, which Java would otherwise erase; without it Gson could not know what
        // type to build for the nested payload.
        GsonRequest<TwlResponse<UserCarInfoBean>> getCarInfoRequest = new GsonRequest<TwlResponse<UserCarInfoBean>>(
                1, ApiUrls.queryByUidAndCarIdUrl, params,
                new TypeToken<TwlResponse<UserCarInfoBean>>() {
                }.getType(), new Response.Listener<TwlResponse<UserCarInfoBean>>() {
            @Override
            public void onResponse(TwlResponse<UserCarInfoBean> response) {
                // The response is passed on unchecked; deciding whether its status means success
                // is left to the caller.
                iCallBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iCallBack.onErrorResponse(error);
            }
        });
        // The tag is set before the request is queued, so a cancelAll with this tag also reaches
        // requests that are still waiting in the queue.
        getCarInfoRequest.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(getCarInfoRequest);
    }

    @Override
    public void queryDetecReportByOrderNo(Map<String, String> params, final ICallBack<TwlResponse<DetecReportBean>> callBack) {
        // The params map is sent as given; this method neither adds nor checks an order number, so
        // the caller must put it in.
        GsonRequest<TwlResponse<DetecReportBean>> getCheckStatusInfoRequest = new GsonRequest<TwlResponse<DetecReportBean>>(
                1, ApiUrls.detecReportByOrderNoUrl, params,
                new TypeToken<TwlResponse<DetecReportBean>>() {
                }.getType(), new Response.Listener<TwlResponse<DetecReportBean>>() {
            @Override
            public void onResponse(TwlResponse<DetecReportBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        getCheckStatusInfoRequest.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(getCheckStatusInfoRequest);
    }

    @Override
    public void submitCheckReportInfo(HashMap<String, String> params, final ICallBack<TwlResponse<String>> callBack) {
        // This method takes a HashMap where the others take a Map, but passes it to the request
        // the same way; the reply payload is parsed as a plain String.
        GsonRequest<TwlResponse<String>> submitRepairServiceRequest = new GsonRequest<TwlResponse<String>>(
                1, ApiUrls.saveDetecReportUrl, params,
                new TypeToken<TwlResponse<String>>() {
                }.getType(), new Response.Listener<TwlResponse<String>>() {

            @Override
            public void onResponse(TwlResponse<String> response) {
                callBack.onResponse(response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }

        });
        submitRepairServiceRequest.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(submitRepairServiceRequest);
    }

    @Override
    public void getCarStatus(Map<String, String> params, final ICallBack<TwlResponse<List<CheckStatusListBean>>> iCallBack) {
        // The TypeToken names the element type of the list, so Gson builds CheckStatusListBean
        // objects; with a raw List type it would build generic maps instead.
        GsonRequest<TwlResponse<List<CheckStatusListBean>>> getRepairStatusRequest = new GsonRequest<TwlResponse<List<CheckStatusListBean>>>(
                1, ApiUrls.detectionStoreQueryUrl, params,
                new TypeToken<TwlResponse<List<CheckStatusListBean>>>() {
                }.getType(), new Response.Listener<TwlResponse<List<CheckStatusListBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CheckStatusListBean>> response) {
                iCallBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                iCallBack.onErrorResponse(error);
            }
        });

        getRepairStatusRequest.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(getRepairStatusRequest);
    }
}
