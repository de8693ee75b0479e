/*
 * Rewrites every outgoing request into the signed form the server expects. POST form fields, or
 * the query parameters for any other method, are gathered into one JSON object that becomes the
 * "data" value. buildHeaderMap merges that object with the app values in sMap and with per-call
 * values such as the timestamp. contactInput joins the sorted non-empty entries, and
 * SuperUtils.getSign turns that text into the signature. POSTs get a new form body, other methods
 * a new query string, and both get the same eight headers. sMap is static and overwritten by every
 * constructor, so all instances share the values of the last one built.
 */
package com.evvatro.superapi.interceptors;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> The header interceptor.
 */
public final class HeaderInterceptor implements Interceptor {

    private static final String APPKEY = "appkey";
    private static final String DATA = "data";
    private static final String SIGN = "sign";
    private static final String SOURCE = "source";
    private static final String TIMESTAMP = "timestamp";
    private static final String VERSION = "version";
    private static final String USER_AGENT = "user-agent";
    public static final String U_SESSION_ID = "u-session-id";
    private static final String SESSION_ID = "session-id";
    private static final String DEV_ID = "dev-id";
    private static final String NET = "net";
    private static final String CHANNEL = "channel";
    private static final String POS = "pos";
    private static final String AREA_ID = "area-id";
    private static final String AWAKECHANNEL = "awake-channel";
    private static final String IMEI = "imei";
    private static final String CALLBACK = "callback";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String TAG = "HeaderInterceptor";
    public static final String UTF_8 = "UTF-8";
    /**
     * Shared by all instances; holds the values that don't change per call, read once when an
     * interceptor is constructed.
     */
    private static Map<String, String> sMap = new HashMap<>();
    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    public HeaderInterceptor() {
        sMap.put(VERSION, "2.0");
        sMap.put(APPKEY, SuperUtils.getAppkey());
        sMap.put(SOURCE, "1");
        sMap.put(USER_AGENT, SuperUtils.getUserAgent());
        sMap.put(CHANNEL, SuperUtils.getChannel());
        sMap.put(AWAKECHANNEL, SuperUtils.getAwakeChannel());
        sMap.put(IMEI, SuperUtils.getIMEI());
        sMap.put(SESSION_ID, SuperUtils.getSessionId());
        // Always empty, so contactInput leaves callback out of the signed text.
        sMap.put(CALLBACK, "");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every method other than POST, including PUT and DELETE, goes through processGet.
        return chain.proceed(TextUtils.equals(chain.request().method(), METHOD_POST)
                ? processPost(chain)
                : processGet(chain));
    }

    private Request processPost(Chain chain) {
        // Only FormBody POSTs work: another body type throws ClassCastException, and a POST
        // without a body throws NullPointerException out of intercept.
        FormBody body = (FormBody) chain.request().body();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < body.size(); i++) {
            try {
                // A field whose value is the text "null" is sent as an empty string inside data;
                // the GET path has no such mapping.
                if (TextUtils.equals("null", body.value(i))) {
                    jsonObject.put(body.name(i), "");
                } else {
                    jsonObject.put(body.name(i), body.value(i));
                }
            } catch (JSONException e) {
                Logger.t(TAG).e(e.toString());
            }
        }
        Logger.t(TAG).w(jsonObject.toString());
        Map<String, String> buildedMap = buildHeaderMap(sMap, jsonObject);
        String contactString = contactInput(buildedMap);
        // Only data and sign are URL-encoded here; version, appkey, timestamp and source are
        // inserted as they are.
        String content = VERSION + "=" + buildedMap.get(VERSION)
                + "&" + APPKEY + "=" + buildedMap.get(APPKEY)
                + "&" + TIMESTAMP + "=" + buildedMap.get(TIMESTAMP)
                + "&" + DATA + "=" + URLEncoder.encode(buildedMap.get(DATA))
                + "&" + SIGN + "=" + URLEncoder.encode(SuperUtils.getSign(contactString))
                + "&" + SOURCE + "=" + buildedMap.get(SOURCE);
        RequestBody formBody = RequestBody.create(FORM_MEDIA_TYPE, content);
        // OkHttp rejects null header values, so each of these eight map values must be non-null.
        // addHeader appends, so a header already set under the same name stays alongside the new
        // one.
        return chain.request().newBuilder()
                .addHeader(USER_AGENT, buildedMap.get(USER_AGENT))
                .addHeader(DEV_ID, buildedMap.get(DEV_ID))
                .addHeader(NET, buildedMap.get(NET))
                .addHeader(CHANNEL, buildedMap.get(CHANNEL))
                .addHeader(POS, buildedMap.get(POS))
                .addHeader(AREA_ID, buildedMap.get(AREA_ID))
                .addHeader(AWAKECHANNEL, buildedMap.get(AWAKECHANNEL))
                .addHeader(IMEI, buildedMap.get(IMEI))
                .method(METHOD_POST, formBody)
                .build();
    }


    private Request processGet(Chain chain) {
        JSONObject jsonObject = new JSONObject();
        HttpUrl httpUrl = chain.request().url();
        for (int i = 0; i < httpUrl.querySize(); i++) {
            try {
                jsonObject.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            } catch (JSONException e) {
                Logger.t(TAG).e(e.toString());
            }
        }
        Logger.t(TAG).w(jsonObject.toString());
        Map<String, String> buildedMap = buildHeaderMap(sMap, jsonObject);
        String contactString = contactInput(buildedMap);

        String originUrl = httpUrl.url().toString();
        StringBuilder stringBuilder;
        // Everything from "?" on is dropped, so the original parameters survive only inside data.
        // For example, /list?page=2 becomes
        // /list?appkey=…&data={"page":"2"}&sign=…&source=1&timestamp=…&version=2.0, with each
        // value encoded.
        int posSlash = originUrl.indexOf("?");
        if (posSlash == -1) {
            stringBuilder = new StringBuilder(originUrl);
        } else {
            stringBuilder = new StringBuilder(originUrl.substring(0, posSlash));
        }
        stringBuilder.append("?")
                .append(URLEncoder.encode(APPKEY)).append("=").append(URLEncoder.encode(buildedMap.get(APPKEY)))
                .append("&").append(URLEncoder.encode(DATA)).append("=").append(URLEncoder.encode(buildedMap.get(DATA)))
                .append("&").append(URLEncoder.encode(SIGN)).append("=").append(URLEncoder.encode(SuperUtils.getSign(contactString)))
                .append("&").append(URLEncoder.encode(SOURCE)).append("=").append(URLEncoder.encode(buildedMap.get(SOURCE)))
                .append("&").append(URLEncoder.encode(TIMESTAMP)).append("=").append(URLEncoder.encode(buildedMap.get(TIMESTAMP)))
                .append("&").append(URLEncoder.encode(VERSION)).append("=").append(URLEncoder.encode(buildedMap.get(VERSION)));

        return chain.request().newBuilder()
                .addHeader(USER_AGENT, buildedMap.get(USER_AGENT))
                .addHeader(DEV_ID, buildedMap.get(DEV_ID))
                .addHeader(NET, buildedMap.get(NET))
                .addHeader(CHANNEL, buildedMap.get(CHANNEL))
                .addHeader(POS, buildedMap.get(POS))
                .addHeader(AREA_ID, buildedMap.get(AREA_ID))
                .addHeader(AWAKECHANNEL, buildedMap.get(AWAKECHANNEL))
                .addHeader(IMEI, buildedMap.get(IMEI))
                .url(stringBuilder.toString())
                .build();
    }

    @NonNull
    private Map<String, String> buildHeaderMap(Map<String, String> headMap, JSONObject jsonObject) {
        // Copies sMap so per-call values never leak into the shared map. u-session-id and
        // session-id are signed but not sent as headers here; they travel as cookies.
        Map<String, String> buildedMap = new HashMap<>(headMap);
        buildedMap.put(U_SESSION_ID, SuperUtils.getUSessionId());
        buildedMap.put(TIMESTAMP, String.valueOf(SuperUtils.getCurrentTime()));
        buildedMap.put(DATA, jsonObject.toString());
        buildedMap.put(NET, SuperUtils.getNetType());
        buildedMap.put(POS, SuperUtils.getPosition());
        buildedMap.put(AREA_ID, SuperUtils.getAreaId());
        buildedMap.put(DEV_ID, SuperUtils.getDevId());
        return buildedMap;
    }

    private String contactInput(Map<String, String> buildedMap) {
        // Keys are sorted in String order and empty values are skipped. For example, {version=2.0,
        // appkey=k, source=1, callback=""} gives "appkeyksource1version2.0".
        ArrayList<String> temp = new ArrayList<>(buildedMap.keySet());
        Collections.sort(temp);
        StringBuilder contactBuilder = new StringBuilder();
        for (String key : temp) {
            if (!TextUtils.isEmpty(buildedMap.get(key))) {
                contactBuilder.append(key).append(buildedMap.get(key));
            }
        }
        return contactBuilder.toString();
    }
}
