/*
 * Makes the four question-related network calls for the service screens. Each method builds a
 * GsonRequest for one endpoint, with a TypeToken so the JSON is parsed into the matching generic
 * response type. It forwards success and failure to the given ICallBack and queues the request on
 * the shared request queue. Every request carries the tag given to the constructor, so a screen
 * can cancel all of its pending calls through the queue by that tag. The detail and vote calls
 * send the question id under the key "id", and the two vote calls accept a null callback.
 */
package com.lordera.qichechaoren_business.service.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.service.IServiceModel;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceModelImpl implements IServiceModel {
    /**
     * This is attached to every request and also used as the log tag. The presenters pass their
     * view's tag, so the activity's cancelAll(TAG) reaches these requests.
     */
    private String TAG;


    public ServiceModelImpl(String tag) {
        TAG = tag;
    }

    @Override
    public void getQuestronList(final ICallBack<TwlResponse<List<ServiceQueBean>>> callBack) {
        // The anonymous TypeToken subclass keeps the full generic type
        // TwlResponse<List<ServiceQueBean>> at runtime, which a class literal cannot do. Gson
        // needs it to build the nested list elements.
        GsonRequest<TwlResponse<List<ServiceQueBean>>> request = new GsonRequest<>(ApiUrls.categoryListAllUrl, new TypeToken<TwlResponse<List<ServiceQueBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<ServiceQueBean>>>() {

            @Override
            public void onResponse(TwlResponse<List<ServiceQueBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "getQuestronList failed:" + error);
            }
        });
        // The tag is what RequestQueue.cancelAll(TAG) matches, so the owning screen can drop this
        // request when it is destroyed.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getQuestronDetail(String quesId, final ICallBack<TwlResponse<QuestionBean>> callBack) {
        Map<String, String> params = new HashMap<>();
        // The request has a single form field: the question id under the key "id".
        params.put("id", quesId);
        // Unlike the list call, this passes a method code of 1 and the params map to GsonRequest.
        GsonRequest<TwlResponse<QuestionBean>> request = new GsonRequest<>(1, ApiUrls.questionDetailUrl, params, new TypeToken<TwlResponse<QuestionBean>>() {
        }.getType(), new Response.Listener<TwlResponse<QuestionBean>>() {

            @Override
            public void onResponse(TwlResponse<QuestionBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "getQuestronList failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void setQuestronUsefull(String quesId, final ICallBack<BaseResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("id", quesId);
        GsonRequest<BaseResponse> request = new GsonRequest<>(1, ApiUrls.supportQuestionUrl, params, new TypeToken<BaseResponse>() {
        }.getType(), new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                // A null callback is allowed because the detail presenter fires vote calls without
                // one. In that case the response is simply dropped.
                if (null != callBack) {
                    callBack.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The warning sits inside this check, so with a null callback a failure is neither
                // reported nor logged.
                if (null != callBack) {
                    callBack.onErrorResponse(error);
                    LogUtils.warn(TAG, "setQuestronUsefull failed:" + error);
                }
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void setQuestronUnUsefull(String quesId, final ICallBack<BaseResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("id", quesId);
        // Same shape as setQuestronUsefull; only the endpoint differs.
        GsonRequest<BaseResponse> request = new GsonRequest<>(1, ApiUrls.opposeQuestionUrl, params, new TypeToken<BaseResponse>() {
        }.getType(), new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                if (null != callBack) {
                    callBack.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != callBack) {
                    callBack.onErrorResponse(error);
                    LogUtils.warn(TAG, "setQuestronUnUsefull failed:" + error);
                }
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

}
