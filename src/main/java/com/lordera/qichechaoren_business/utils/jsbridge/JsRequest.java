/*
 * Implements the JS bridge request hook with an empty body, so every request from page JavaScript
 * is accepted and ignored, and its callback is never invoked.
 */
package com.lordera.qichechaoren_business.utils.jsbridge;

import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.xuchun.jsbridge.IJsRequest;
import com.xuchun.jsbridge.JsCallback;

/**
 * 描述：js调用java接口处理
 */
public class JsRequest implements IJsRequest {

    @Override
    public void onRequest(WebView webView, @NonNull String jsonHeader, @NonNull String jsonRequest, @NonNull String jsonResponse,
                          @NonNull String action, @NonNull JsCallback callback) {
    }
}
