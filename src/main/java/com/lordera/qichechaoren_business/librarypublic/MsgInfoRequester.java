/*
 * Fetches consult message details with a GET to the consult detail list url and passes the raw
 * TwlResponse, or the error, straight to the caller's ICallBack. The request carries no parameters
 * and goes onto the shared queue from RequestQueueUtil, tagged with ListSelectorView.TAG.
 */
package com.lordera.qichechaoren_business.librarypublic;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import app.network.GsonRequest;
import app.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.widget.ListSelectorView;

import java.util.HashMap;
import java.util.Map;

public class MsgInfoRequester {
     public static void requestMsgInfo(Context context, final ICallBack<TwlResponse<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        // method 0: GET
        GsonRequest<TwlResponse<String>> request = new GsonRequest<>(0, ApiUrls.consultDetailListUrl, params, new TypeToken<TwlResponse<String>>() {
        }.getType(), new Response.Listener<TwlResponse<String>>() {
            @Override
            public void onResponse(TwlResponse<String> response) {
               callback.onResponse(response);
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The callback runs before the warning is logged, and the log line uses
                // ListSelectorView's tag, the same tag the request carries.
                callback.onErrorResponse(error);
                Logger2.warnTag(ListSelectorView.TAG, "getMsgInfo failed:" + error);
            }
        });
        request.setTag(ListSelectorView.TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

}
