/*
 * Sends GET or POST form requests through the shared OkHttp client and hands results to one of
 * three callback kinds. Parsed JSON objects arrive on the Android main thread; text with its
 * status code, or the unread Response, arrive on OkHttp's thread. Requests built from method, url
 * and params are first snapshotted into static fields. When a JSON or text answer carries the
 * risk-control code, the snapshot is frozen and a notification with the page to load is emitted;
 * riskRequest() later resends it and unfreezes. Answers not starting with "{" go through
 * StringUtils.mixDecode, and a timestamp-error answer corrects the clock offset.
 */
package com.evvatro.superapi.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.BuglyUtil;
import com.evvatro.superapi.utils.NotificationUtils;
import com.evvatro.superapi.utils.StringUtils;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The form of GET or POST requests.
 */
@SuppressWarnings("all")
public final class HttpRequest {

    /**
     * getRequest treats any method value other than POST as GET.
     */
    public static final int GET = 1;

    public static final int POST = 2;

    /**
     * While true, the setRisk* methods leave the snapshot alone, so the request that hit risk
     * control is the one replayed; riskRequest clears it.
     */
    private static boolean sRiskCallbackEnable = false;//risk control switch

    private static final String TAG = "HttpRequest";

    private static final String JSON_CODE = "code";
    private static final String JSON_EXT = "ext";
    private static final String JSON_TOLOADURL = "toLoadUrl";

    /**
     * Switch keys for riskRequest: 16 for JSON, 32 for text, and 48 (both bits) for ResponseBody.
     */
    private static final int RISK_CALLBACK_JSON = 1 << 4;
    private static final int RISK_CALLBACK_STRING = 1 << 5;
    private static final int RISK_CALLBACK_RESPONSEBODY = 1 << 4 | 1 << 5;
    /**
     * Compared with a response's "code" field. A timestamp error expects the server time in "ext";
     * a risk error expects an "ext" object holding "toLoadUrl".
     */
    private static final int TIMESTAMP_ERROR_CODE = -9580105; //time stamp error
    private static final int RISK_CODE = -21700100;   //risk control code

    /**
     * Stays -1 until the first snapshot. -1 matches no case, so riskRequest then only clears the
     * freeze.
     */
    private static int sRistCallbackType = -1; //risk control callback type

    /**
     * One static snapshot is shared by all instances, so a newer request replaces an older one
     * unless the snapshot is frozen.
     */
    private static Map<String, ? extends Object> sHttpParams;

    private static StringCallback sHttpStringCallback;

    private static ResponseBodyCallback sHttpResponseBodyCallback;

    private static int sHttpMethod;

    private static String sHttpUrl;

    private static Type sHttpType;

    private static JsonCallback sHttpJsonCallback;

    /**
     * Set on every Request this instance builds and passed to OKHttpUtils.cancelTag by
     * cancleReqest. The private constructor used by riskRequest leaves it null.
     */
    private String sTag;

    private HttpRequest() {
    }

    public HttpRequest(String tag) {
        this.sTag = tag;
    }

    public OkHttpClient getHttpClient() {
        return OKHttpUtils.getOkHttpClient();
    }

    /**
     * GET or POST request callback.
     */
    @SuppressWarnings("unchecked")
    public <T> void request(final Request request, final Type type, final Map<String, ? extends Object> param,
                            final JsonCallback<T> callback) {
        // Sends a ready Request without snapshotting it first. param is used only for logging and,
        // for a POST hit by risk control, for the snapshot.
        OKHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {

                // A network failure is moved to the main thread through a one-shot Observable; a
                // null callback drops it.
                if (callback != null) {
                    Observable.create(new Observable.OnSubscribe<IOException>() {
                        @Override
                        public void call(Subscriber<? super IOException> subscriber) {
                            subscriber.onNext(e);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<IOException>() {
                        @Override
                        public void call(IOException e) {
                            callback.onFailure(e);
                        }
                    });
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (callback == null) {
                    response.close();
                } else {

                    // string() reads the whole body into memory and closes it, so the body can't
                    // be read again.
                    String content = response.body().string();

                    if(!TextUtils.isEmpty(content)&&!content.startsWith("{")){
                        content=StringUtils.mixDecode(content);
                    }

                    Logger.t(TAG).http(response.request(), param, content);

                    // A risk-control answer reaches neither callback method: the request is stored
                    // and frozen, and the caller hears nothing unless riskRequest replays it.
                    if (isRiskError(content)) {

                        // The request that got this answer is stored, not a later one (a GET's params are in its url).
                        boolean post = "POST".equals(request.method());
                        setRiskJsonRequest(post ? POST : GET, request.url().toString(), type, post ? param : null, callback);

                        sRiskCallbackEnable = true;

                        final String loadUrl = getRiskLoadUrl(content);

                        // A missing ext or toLoadUrl yields "", so no notification is sent, though
                        // the freeze still holds.
                        if (!TextUtils.isEmpty(loadUrl)) {

                            NotificationUtils.emitRiskControl(loadUrl);
                        }

                    } else {

                        // A timestamp-error answer still goes on to parsing and delivery; only the
                        // clock offset is corrected first.
                        if (isTimestampError(content)) {

                            resetSuperTimeOff(content);
                        }

                        T t = null;
                        try {
                            // A JsonSyntaxException is reported to BuglyUtil and passed to
                            // onFailure, which on this path runs on the OkHttp thread rather than
                            // the main thread.
                            t = (T) OKHttpUtils.getGson().fromJson(content, type);
                        } catch (JsonSyntaxException e) {
                            Exception exception = recordLog("parsing json failed:--data:", content, type, request);
                            callback.onFailure(exception);
                            return;
                        }

                        final T data = t;

                        // On the main thread, an IOException from onResponse is only logged;
                        // another exception thrown there goes to the error action and then to
                        // onFailure.
                        Observable.create(new Observable.OnSubscribe<T>() {
                            @Override
                            public void call(Subscriber<? super T> subscriber) {
                                subscriber.onNext(data);
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<T>() {
                            @Override
                            public void call(T data) {
                                try {
                                    callback.onResponse(data);
                                } catch (IOException e) {
                                    Logger.t(TAG).e("request-response:" + e);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                callback.onFailure(new Exception(throwable));
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * The snapshot comes before sending, so a risk-control answer can be replayed with the same
     * arguments.
     */
    public <T> void request(final int method, final String url, final Map<String, ? extends Object> params,
                            final Type type, final JsonCallback<T> callback) {
        setRiskJsonRequest(method, url, type, params, callback);
        request(getRequest(method, url, params), type, params, callback);
    }

    /**
     * Joins the content, target type and request into one message, reports it to BuglyUtil as a
     * caught exception and an error log, then returns that exception.
     */
    private Exception recordLog(String msg, String content, Type type, Request request) {
        StringBuilder builder = new StringBuilder(msg);
        builder.append(content);
        builder.append("--type:").append(type);
        builder.append("--request:").append(request);
        String log = builder.toString();
        Exception exception = new Exception(log);
        BuglyUtil.postCatchedException(exception);
        BuglyUtil.logE(log);
        return exception;
    }

    /**
     * The callback must directly extend JsonCallback with a concrete type argument, e.g. new
     * JsonCallback<String>(){...}; otherwise the cast in getType fails. A null callback gives a
     * null type.
     */
    public <T> void request(final int method, final String url, final Map<String, ? extends Object> params,
                            final JsonCallback<T> callback) {
        final Type type = callback == null ? null : callback.getType();
        request(method, url, params, type, callback);
    }

    public <T> void request(String tag, Request request, final JsonCallback<T> callback) {
        final Type type = callback == null ? null : callback.getType();
        request(request, type, null, callback);
    }

    public void request(final int method, final String url, final Map<String, ? extends Object> params,
                        final StringCallback callback) {

        setRiskStringRequest(method, url, params, callback);

        Request request = getRequest(method, url, params);

        OKHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (callback == null) {
                    response.close();
                } else {

                    String content = response.body().string();

                    if(!TextUtils.isEmpty(content)&&!content.startsWith("{")){
                        content=StringUtils.mixDecode(content);
                    }

                    Logger.t(TAG).w(content);

                    if (isRiskError(content)) {

                        // Re-stores this request unless another risk answer has already frozen the
                        // snapshot, then freezes it.
                        setRiskStringRequest(method, url, params, callback);

                        sRiskCallbackEnable = true;

                        final String loadUrl = getRiskLoadUrl(content);

                        if (!TextUtils.isEmpty(loadUrl)) {

                            NotificationUtils.emitRiskControl(loadUrl);
                        }

                    } else {

                        // Every HTTP status, including error codes, lands here; onFailure only
                        // sees IOExceptions.
                        int code = response.code();
                        callback.onResponse(code, content);
                        response.body().close();
                    }
                }
            }
        });
    }

    public void request(final int method, final String url, final Map<String, ? extends Object> params,
                        final ResponseBodyCallback callback) {

        // Snapshots for replay, but the Response goes to the callback unread and unchecked for
        // risk codes.
        setRiskResponseBodyRequest(method, url, params, callback);

        Request request = getRequest(method, url, params);

        OKHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (callback == null) {
                    response.close();
                } else {

                    callback.onResponse(response);
                }
            }
        });
    }

    /**
     * POST puts params in a form body; otherwise params, if any, are appended to the url by
     * assembleUrl.
     */
    private Request getRequest(int method, String url, Map<String, ?> params) {
        Request request;
        if (method == POST) {
            request = getPostRequest(url, params);
        } else {
            if (params != null) {
                String mUrl = assembleUrl(url, params);
                request = new Request.Builder().url(mUrl).tag(sTag).build();
            } else {
                request = new Request.Builder().url(url).tag(sTag).build();
            }
        }

        return request;
    }

    /**
     * Cancle request
     */
    public void cancleReqest() {
        // Clearing the stored JSON callback means a later JSON riskRequest resends with no
        // callback, so its response is just closed.
        OKHttpUtils.cancelTag(sTag);
        sHttpJsonCallback=null;
    }

    /**
     * Replays the snapshot through a new untagged instance, then unfreezes. The flag is still true
     * while the replay call is built, so its own snapshot step is skipped. The flag is cleared
     * before the answer arrives, so a second risk answer freezes it again.
     */
    public static void riskRequest() {

        switch (sRistCallbackType) {

            case RISK_CALLBACK_JSON:

                new HttpRequest().request(sHttpMethod, sHttpUrl, sHttpParams,
                        sHttpType, sHttpJsonCallback);

                break;

            case RISK_CALLBACK_STRING:

                new HttpRequest().request(sHttpMethod, sHttpUrl, sHttpParams, sHttpStringCallback);

                break;

            case RISK_CALLBACK_RESPONSEBODY:

                new HttpRequest().request(sHttpMethod, sHttpUrl, sHttpParams,
                        sHttpResponseBodyCallback);

                break;
        }
        sRiskCallbackEnable = false;
    }

    /**
     * Writes only while unfrozen, so newer requests can't replace one that is waiting for
     * riskRequest.
     */
    private void setRiskJsonRequest(int method, String url, Type type, Map<String, ? extends Object> params,
                                    JsonCallback jsonCallback) {

        if (!sRiskCallbackEnable) {

            sRistCallbackType = RISK_CALLBACK_JSON;

            sHttpMethod = method;

            sHttpUrl = url;

            sHttpType = type;

            sHttpParams = params;

            sHttpJsonCallback = jsonCallback;

            sRiskCallbackEnable = false;
        }

    }

    private void setRiskStringRequest(int method, String url, Map<String, ? extends Object> params,
                                      StringCallback stringCallback) {
        if (!sRiskCallbackEnable) {

            sRistCallbackType = RISK_CALLBACK_STRING;

            sHttpMethod = method;

            sHttpUrl = url;

            sHttpParams = params;

            sHttpStringCallback = stringCallback;

            sRiskCallbackEnable = false;
        }

    }

    private void setRiskResponseBodyRequest(int method, String url, Map<String, ? extends Object> params,
                                            ResponseBodyCallback responseBodyCallback) {

        if (!sRiskCallbackEnable) {

            sRistCallbackType = RISK_CALLBACK_RESPONSEBODY;

            sHttpMethod = method;

            sHttpUrl = url;

            sHttpParams = params;

            sHttpResponseBodyCallback = responseBodyCallback;

            sRiskCallbackEnable = false;
        }

    }

    /**
     * True only when "code" equals RISK_CODE; text that isn't JSON or has no "code" is logged and
     * gives false.
     */
    private boolean isRiskError(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);

            Integer code = (Integer) jsonObject.get(JSON_CODE);

            if (RISK_CODE == code) return true;

        } catch (JSONException e) {
            Log.e(TAG, "isRiskError: " + e);
        }
        return false;
    }

    private boolean isTimestampError(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);

            Integer code = (Integer) jsonObject.get(JSON_CODE);

            if (TIMESTAMP_ERROR_CODE == code) return true;

        } catch (JSONException e) {
            Log.w(TAG, "isTimestampError: " + e);
        }
        return false;
    }

    /**
     * Offset = ext minus local millis, e.g. ext 1500 and local 1000 give 500. ext must be in
     * milliseconds; if it is missing or not a number, the offset is left unchanged.
     */
    private void resetSuperTimeOff(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);

            long serverTime = jsonObject.getLong(JSON_EXT);

            long timeOff = serverTime - System.currentTimeMillis();

            SuperUtils.setTimeOffset(timeOff);

        } catch (JSONException e) {
            Log.w(TAG, "isTimestampError: " + e);
        }
    }

    private String getRiskLoadUrl(String data) {

        String loadUrl = "";

        try {
            JSONObject jsonObject = new JSONObject(data);

            JSONObject jo = jsonObject.getJSONObject(JSON_EXT);

            loadUrl = (String) jo.get(JSON_TOLOADURL);

        } catch (JSONException e) {
            Log.w(TAG, "getRiskLoadUrl: " + e);
        }
        return loadUrl;
    }

    /**
     * POST request.
     */
    private Request getPostRequest(String destUrl, Map<String, ? extends Object> params) {

        // Each value is sent via String.valueOf, so a null value becomes "null"; a null map gives
        // an empty form.
        FormBody.Builder builder = new FormBody.Builder();

        if (params != null) {
            for (String key : params.keySet()) {
                builder.add(key, String.valueOf(params.get(key)));
            }
        }

        FormBody body = builder.build();

        return new Request.Builder().url(destUrl).tag(sTag).method("POST", body).build();
    }

    /**
     * Assemble GET's url.
     */
    private String assembleUrl(String oldUrl, Map<String, ? extends Object> params) {
        StringBuilder builder = new StringBuilder(oldUrl);

        builder.append("?");

        for (String key : params.keySet()) {
            builder.append(key).append("=").append(URLEncoder.encode(String.valueOf(params.get(key))))
                    .append("&");
        }

        return builder.toString().substring(0, builder.length() - 1);
    }

}
