/*
 * Sends the face-to-face payment requests over two HTTP paths. getAuthStatus goes through an
 * HttpRequest proxy created in the constructor with the model's tag. getSignStatus and
 * modifyPassword each build a GsonRequest, tag it and add it to the shared RequestQueueUtil queue.
 * Every reply or error is passed on unchanged to the caller's callback, leaving all checks of its
 * content to that callback.
 */
package com.lordera.qichechaoren_business.store.lorrorio.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.FaceToFacePaymentContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FaceToFacePaymentModelImpl extends BaseRequestModel implements FaceToFacePaymentContract.Model {

    /**
     * Built once per model with the same tag, and used by cancelRequest to stop what it started.
     */
    private HttpRequest mProxy;
    public FaceToFacePaymentModelImpl(String tag) {
        super(tag);
        mProxy = new HttpRequest(tag);
    }

    @Override
    public void getAuthStatus(Map<String, String> params,final ICallBackV2<TwlResponse<AuthUrlBean>> callBack) {
        // Failures are logged with Logger2 before being forwarded as onErrorResponse; a parsed
        // reply goes to onResponse without any check of its content.
        mProxy.request(2, ApiUrls.facePayAuthUrl, params, new JsonCallback<TwlResponse<AuthUrlBean>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.warn("FaceToFacePaymentModelImpl", "httpGetCartGoodsList failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<AuthUrlBean> data) throws IOException {
                callBack.onResponse(data);
            }
        });
    }

    /**
     * Uses method 0 (GET) with the given params and parses the reply as a TwlResponse of
     * MemberInfo via a TypeToken, which keeps the generic type that erasure would otherwise drop.
     */
    @Override
    public void getSignStatus(Map<String, String> params, final ICallBack<TwlResponse<MemberInfo>> callBack) {
        // method 0: GET
        GsonRequest<TwlResponse<MemberInfo>> request = new GsonRequest<>(0, ApiUrls.memberInfoUrl, params,
                new TypeToken<TwlResponse<MemberInfo>>() {
                }.getType(), new Response.Listener<TwlResponse<MemberInfo>>() {
            @Override
            public void onResponse(TwlResponse<MemberInfo> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // The tag, inherited from BaseRequestModel, marks the request in the shared queue as
        // belonging to this model.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void modifyPassword(String password,String repassword, final ICallBack<BaseResponse> callBack) {
        // Both values are sent as request parameters exactly as given; no comparison of the two
        // happens here.
        Map<String, String> params = new HashMap<>();
        params.put("password",password);
        params.put("repassword",repassword);
        // method 1: POST
        GsonRequest<BaseResponse> request = new GsonRequest<>(1, ApiUrls.modifyFirstPasswordUrl, params,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void cancelRequest() {
        // This override cancels only through the proxy, so only getAuthStatus calls are affected.
        // The queued GsonRequests from the other two methods are not touched here, and super is
        // not called.
        if (mProxy != null) {
            mProxy.cancleReqest();
        }
    }
}
