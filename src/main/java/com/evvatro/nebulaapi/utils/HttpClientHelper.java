/*
 * Maps the active connection to a numeric network-type code, holds one shared OkHttpClient, and
 * builds the signed multipart body for uploading a gzip log file. getNetworkType asks
 * ConnectivityManager for the active network and, for mobile connections, asks TelephonyManager
 * for the radio generation. buildLogUploadBody signs the file bytes with the session id and
 * timestamp, adds the stored version number, and attaches the file itself as a form part.
 */
package com.evvatro.nebulaapi.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.evvatro.superapi.interceptors.ResponseInterceptor;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 网络类型判断与日志上传请求构建
 */
public class HttpClientHelper {

    /**
     * Returns 9 for Wi-Fi, 2, 3 or 4 for 2G, 3G or LTE, and 0 otherwise, including mobile radio
     * types not listed below. Example: a mobile connection with NETWORK_TYPE_UMTS gives 3.
     */
    static int getNetworkType() {
        Application application = SuperUtils.getApplication();
        int type = 0;
        switch (getActiveNetworkType(application)) {
            case 1:
                // wifi
                type = 9;
                break;
            // ConnectivityManager types 0 and 2 to 5 are the mobile connection types, so all of
            // them are classified by radio generation.
            case 0: // 移动数据
            case 5:
            case 4:
            case 3:
            case 2:
                TelephonyManager tm = getTelephonyManager(application);
                switch (tm.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        // 2G
                        type = 2;
                        break;
                    case 15: // HSPAP - HSPA+
                    case 14: // EHRPD - Evolved High Rate Packet Data (eHRPD) network type.
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        // 3G
                        type = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        // 4G
                        type = 4;
                        break;
                }
                break;
        }
        return type;
    }

    /**
     * ConnectivityManager#getActiveNetworkInfo()#getType()
     */
    private static int getActiveNetworkType(Context context) {
        final ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.getType();
        }
        // -1 matches no case in getNetworkType, so it ends up as type 0.
        return -1;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager;
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm;
    }

    /**
     * 全局Http客户端
     */
    static OkHttpClient client = null;

    /**
     * Built on the first call with a 60-second read timeout and a ResponseInterceptor as network
     * interceptor; later calls return the same instance.
     */
    static OkHttpClient getHttpClient() {
        try {
            if (client == null) {
                // 创建OkHttpClient.Builder
                OkHttpClient.Builder builder =
                        new OkHttpClient.Builder().readTimeout(60L, TimeUnit.SECONDS)
                        .addNetworkInterceptor(new ResponseInterceptor());
                client = builder.build();
            }
            return client;
        } catch (Exception e) {
            // Any exception from building the client is rethrown unchecked, so callers don't
            // declare it.
            throw new RuntimeException(e);
        }
    }

    static RequestBody buildLogUploadBody(File gzipFile, String callPoint) throws Exception {
        Map<String, Object> params = new HashMap<>();
        // The session id and timestamp used for the salt are the same values sent as form fields.
        String sessionId = SuperUtils.getUSessionId();
        params.put("sessionid", sessionId);
        String timestamp = String.valueOf(SuperUtils.getCurrentTime());
        params.put("timestamp", timestamp);
        byte[] gzipFileBytes = GzipUtils.readFileBytes(gzipFile.getPath());
        // The signature covers the compressed bytes, salted with the session id followed by the
        // timestamp.
        String sign = DigestUtils.sha1WithSalt(gzipFileBytes, sessionId + timestamp);
        params.put("sign", sign);
        // Falls back to 0 when no version has been stored.
        params.put("version", PrefStore.get("pref_key_version", 0).intValue());
        ExternalLogger.log("Nebula-ploadNebulaLog start:" + callPoint, gzipFileBytes);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : params.keySet()) {
            // Every value is sent as text through toString, so the integer version becomes its
            // decimal string.
            builder.addFormDataPart(key, params.get(key).toString());
        }
        // The file part streams the gzip file from disk under its own file name; the bytes read
        // above serve only the signature and the log call.
        builder.addFormDataPart("file", gzipFile.getName(), RequestBody.create(MultipartBody.FORM, gzipFile));
        return builder.build();
    }
}
