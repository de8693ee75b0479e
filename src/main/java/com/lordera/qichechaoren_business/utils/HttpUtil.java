package com.lordera.qichechaoren_business.utils;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * The HTTP client of the older screens (the /merchant/* API of HttpMethod): one AsyncHttpClient for
 * the app, which sends the logged-in user's session as the "u-session-id" cookie, the same cookie
 * the app's GsonRequest sends.
 */
public class HttpUtil {

    private static HttpUtil instance;

    private final Context context;
    private final AsyncHttpClient client = new AsyncHttpClient();

    private HttpUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HttpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new HttpUtil(context);
        }
        return instance;
    }

    public RequestHandle get(String url, RequestParams params, ResponseHandlerInterface handler) {
        addSessionCookie();
        return client.get(context, url, params, handler);
    }

    public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
        addSessionCookie();
        return client.post(context, url, params, handler);
    }

    /**
     * Checks the envelope of a JSON answer: true when it is a failure (then its message is shown),
     * false when the caller may read it.
     */
    public boolean handleResponse(String json) {
        return ResponseUtil.checkResponse(context, GsonUtils.fromJson(json, BaseResponse.class));
    }

    private void addSessionCookie() {
        String sessionId = UserSession.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            client.removeHeader("Cookie");
        } else {
            client.addHeader("Cookie", "u-session-id=" + sessionId);
        }
    }
}
