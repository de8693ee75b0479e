/*
 * Implements the message model by sending three requests through the shared request queue: a paged
 * message list, a new-message check and the group data. Each method builds a GsonRequest whose
 * target type comes from a TypeToken and forwards a success unchanged to the caller's callback. On
 * an error it forwards the error first and then logs a warning. Every request carries the TAG
 * given to the constructor, so all requests from one instance share a single tag.
 */
package com.lordera.qichechaoren_business.librarypublic.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageManageBean;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageModelImpl implements IMessageManageContract.IModel {
    /**
     * Used both as the log tag and as the tag set on every request this instance queues.
     */
    private String TAG;

    public MessageModelImpl(String TAG) {
        this.TAG = TAG;
    }

    @Override
    public void getMessageListData(int page, int size, int groupId, final ICallBack<TwlResponse<List<MessageBean>>> callBack) {
        // All three values go into the map as strings. For example, page 2, size 20 and groupId 5
        // become "2", "20" and "5", which buildUrlWithParams combines with messageListUrl.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("groupId", String.valueOf(groupId));

        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.messageListUrl);
        // The anonymous TypeToken subclass keeps the full generic type
        // TwlResponse<List<MessageBean>> at runtime, so Gson can parse the nested list. A plain
        // class literal would lose the element type.
        GsonRequest<TwlResponse<List<MessageBean>>> request = new GsonRequest<>(url, new TypeToken<TwlResponse<List<MessageBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<MessageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<MessageBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The caller learns of the error before the warning is written, and the log line
                // uses the error's string form.
                callBack.onErrorResponse(error);
                Logger2.warn(TAG, "getMessageListData failed:" + error);
            }
        });
        request.setTag(TAG);
        // The method returns right after queueing, and results reach the caller only through
        // callBack.
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void hasNewMessage(final ICallBack<TwlResponse<Boolean>> callBack) {
        // No parameters are sent; checkNewMessageUrl is used as it is.
        GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<>(ApiUrls.checkNewMessageUrl, new TypeToken<TwlResponse<Boolean>>() {
        }.getType(), new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> booleanTwlResponse) {
                callBack.onResponse(booleanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                Logger2.warn(TAG, "hasNewMessage failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getGroupData(final ICallBack<TwlResponse<MessageManageBean>> callBack) {
        // Follows the same pattern as hasNewMessage, but parses the response body as a
        // MessageManageBean.
        GsonRequest<TwlResponse<MessageManageBean>> request = new GsonRequest<>(ApiUrls.messageGroupListUrl, new TypeToken<TwlResponse<MessageManageBean>>() {
        }.getType(), new Response.Listener<TwlResponse<MessageManageBean>>() {
            @Override
            public void onResponse(TwlResponse<MessageManageBean> messageManageBeanTwlResponse) {
                callBack.onResponse(messageManageBeanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                Logger2.warn(TAG, "getGroupData failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
