/*
 * Sends the three third-party platform requests: it loads the platform list and switches one
 * platform on or off by id. The load uses the shorter GsonRequest constructor with no params. The
 * switch calls put the id under "platformId" and use method code 1, and the two differ only in
 * URL. All three pass the parsed response or error straight to the caller's callback, tag the
 * request with the tag from the constructor, and add it to the shared queue.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.IThirdpartPlatformContract;

import java.util.HashMap;
import java.util.Map;

public class ThirdpartPlatformModelImpl implements IThirdpartPlatformContract.IModel {

    /**
     * The tag is set once in the constructor and put on every request. The presenter builds this
     * model with view.getTag() and cancels with the same call, so both must return the same value.
     */
    private String TAG;

    public ThirdpartPlatformModelImpl(String tag) {
        this.TAG = tag;
    }

    /**
     * 获取第三方平台数据
     */
    @Override
    public void getPlatfromData(final ICallBack<TwlResponse<PlatfromManageBean>> callBack){
        // No params and no method code are given, so the request sends no body fields and uses
        // whatever method that constructor picks.
        GsonRequest<TwlResponse<PlatfromManageBean>> mRequestPlatformData = new GsonRequest<TwlResponse<PlatfromManageBean>>(
                ApiUrls.listByStoreIdUrl,
                new TypeToken<TwlResponse<PlatfromManageBean>>() {
                }.getType(), new Response.Listener<TwlResponse<PlatfromManageBean>>() {
            @Override
            public void onResponse(TwlResponse<PlatfromManageBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        mRequestPlatformData.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(mRequestPlatformData);
    }

    @Override
    public void setPlatfromOn(final String id, final ICallBack<BaseResponse> callBack) {
        // A new map is built on each call and holds only the one key "platformId"; a null id is
        // stored as is, because HashMap accepts null values.
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("platformId",id);
        GsonRequest<BaseResponse> mRequestSetPlatformOnData = new GsonRequest<BaseResponse>(
                1,
                ApiUrls.putawayUrl,
                parmas,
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
        mRequestSetPlatformOnData.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(mRequestSetPlatformOnData);
    }

    @Override
    public void setPlatfromOff(final String id, final ICallBack<BaseResponse> callBack) {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("platformId",id);
        // Apart from unshelveUrl, this request is built exactly like the one in setPlatfromOn, so
        // any change to the request shape must be made in both.
        GsonRequest<BaseResponse> mRequestSetPlatformOffData = new GsonRequest<BaseResponse>(
                1,
                ApiUrls.unshelveUrl,
                parmas,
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
        mRequestSetPlatformOffData.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(mRequestSetPlatformOffData);
    }
}
