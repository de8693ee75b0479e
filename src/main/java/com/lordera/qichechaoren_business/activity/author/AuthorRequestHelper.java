package com.lordera.qichechaoren_business.activity.author;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestManager;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.util.Map;

import app.network.GsonRequest;

/**
 * Requests of the permission applications (store authentication, purchase cooperation): posts the
 * form to the given address under the "AuthorData" tag and tells the callback the outcome. A
 * refusal shows the server's message and reaches {@link RequestCallback#onFailure}.
 */
public class AuthorRequestHelper {

    /** Tag of every request sent here; the application pages cancel it when they close. */
    public static final String TAG = "AuthorData";

    /**
     * Outcome of a request.
     */
    public interface RequestCallback {
        /** The server accepted; msg is its message. */
        void onSuccess(String msg);

        /** Refused (its message already shown) or not answered. */
        void onFailure();
    }

    /**
     * A {@link RequestCallback} whose failure does nothing beyond the message already shown.
     */
    public abstract static class DefaultCallback implements RequestCallback {
        @Override
        public void onFailure() {
        }
    }

    public static void submit(Map<String, String> params, final Activity activity, final RequestCallback callback, String url) {
        GsonRequest<TwlResponse<Object>> request = new GsonRequest<>(1, url, params,
                new TypeToken<TwlResponse<Object>>() {
                }.getType(),
                new Response.Listener<TwlResponse<Object>>() {
                    @Override
                    public void onResponse(TwlResponse<Object> response) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (ResponseUtil.checkResponse(activity, response)) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(response.getMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (activity != null && !activity.isFinishing()) {
                    ToastUtil.showToast(activity, R.string.net_error);
                    callback.onFailure();
                }
            }
        });
        request.setTag(TAG);
        RequestManager.getRequestQueue().add(request);
    }

    /**
     * Cancels the requests sent under {@link #TAG} that have not been answered yet.
     */
    public static void cancelRequest() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }
}
