/*
 * Sends the set-new-password request and passes its outcome unchanged to the caller's callback.
 * The map becomes the request parameters, and the reply is parsed into TwlResponse<Boolean>. The
 * request is tagged and added to the shared request queue, so the method returns before any answer
 * arrives.
 */
package com.lordera.qichechaoren_business.userinfo.setting.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.setting.contract.NewPasswordContract;

import java.lang.reflect.Type;
import java.util.Map;

public class NewPasswordModelImpl extends BaseRequestModel implements NewPasswordContract.Model {

    public NewPasswordModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void setNewPassword(Map map, final ICallBack<TwlResponse<Boolean>> callBack) {
        // The anonymous TypeToken subclass keeps the full generic type, so the parser builds a
        // TwlResponse holding a Boolean instead of losing the type argument.
        final Type responseType = new TypeToken<TwlResponse<Boolean>>() {
        }.getType();
        // method 1: POST
        final GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<>(1, ApiUrls.setNewPasswordUrl, map, responseType, new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });

        // Uses the tag passed to the constructor, which groups this request with the other
        // requests made under that tag.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
