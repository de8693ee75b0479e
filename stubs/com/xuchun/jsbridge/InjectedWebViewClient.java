// Stand-in for the xuchun JS bridge (com.xuchun.jsbridge, not served by any registry): only the members this app calls;
// the page client used with the bridge.
package com.xuchun.jsbridge;

import android.webkit.WebViewClient;

/**
 * Page client of a WebView with the bridge. The bridge script is put into the page by
 * InjectedChromeClient, so page loading is handled as by a plain WebViewClient.
 */
public class InjectedWebViewClient extends WebViewClient {
}
