// Stand-in for the xuchun JS bridge (com.xuchun.jsbridge, not served by any registry): only the members this app calls;
// a handler of requests that the page sends through the bridge.
package com.xuchun.jsbridge;

import android.webkit.WebView;

/**
 * Handles one request that page JavaScript sends through the bridge; the answer goes back
 * through callback.
 */
public interface IJsRequest {
    void onRequest(WebView webView, String jsonHeader, String jsonRequest, String jsonResponse, String action,
                   JsCallback callback);
}
