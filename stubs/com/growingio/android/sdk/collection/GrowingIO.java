// Stand-in for the GrowingIO analytics SDK (not served by any registry): only the members this app calls;
// collects and sends nothing; the device and session ids are random ids made for this process.
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.List;

/**
 * GrowingIO entry point. Nothing is tracked or uploaded: start-up, tracking and custom variables
 * do nothing. {@link #getDeviceId()} and {@link #getSessionId()} give ids made once per process,
 * as the SDK gives one per visit.
 */
public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();
    private final String deviceId = java.util.UUID.randomUUID().toString();
    private final String sessionId = java.util.UUID.randomUUID().toString();

    private GrowingIO() {
    }

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    /**
     * Would inject the tracking script into the page; does nothing.
     */
    public static void trackWebView(WebView webView, WebChromeClient webChromeClient) {
    }

    /**
     * Would report banner impressions of the view; does nothing.
     */
    public GrowingIO trackBanner(View banner, List<String> bannerInfos) {
        return this;
    }

    public GrowingIO setCS1(String key, String value) {
        return this;
    }

    public GrowingIO setCS2(String key, String value) {
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
