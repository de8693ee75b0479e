/*
 * Renders one page in a WebView, from either a URL or an HTML string passed in the arguments, and
 * keeps every followed link inside the same view. The owning fragment uses scrollTop and the
 * canScroll methods. After the view is destroyed, scrollTop does nothing and the canScroll methods
 * return false.
 */
package com.lordera.qichechaoren_business.goods.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

public class WebFragment extends BaseFragment {

    public static final String WEB_DATA = "WEB_DATA";
    public static final String WEB_URL = "WEB_URL";

    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        webview = (WebView) view.findViewById(R.id.webview);

        webview.getSettings().setJavaScriptEnabled(true);
        // Wide viewport with overview mode shows the page zoomed out to fit the screen width, and
        // the zoom buttons stay off.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSavePassword(false);
        // Objects under these names are removed from the page's JavaScript, which is enabled
        // above.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        GrowingIOUtils.trackWebView(webview, null);
        // A non-blank WEB_URL wins. Otherwise WEB_DATA is rendered as HTML as is, not
        // percent-decoded, since it is loaded with a base URL.
        if (StringUtil.isNullOrBlank(getArguments().getString(WEB_URL))) {
            // No base URL is given, and the arguments must be non-null because both keys are read
            // from them.
            webview.loadDataWithBaseURL(null, getArguments().getString(WEB_DATA), "text/html", "UTF-8", null);
        } else {
            webview.loadUrl(getArguments().getString(WEB_URL));
        }
        webview.setWebViewClient(new UrlLoadingWebViewClient());
        return view;
    }

    @Override
    public void onDestroyView() {
        if (webview != null) {
            // Loading is stopped before destroy, and the field is nulled so the null checks in the
            // scroll methods apply afterwards.
            webview.stopLoading();
            webview.destroy();
            webview = null;
        }
        super.onDestroyView();
    }

    public void scrollTop() {
        if (webview != null) {
            webview.scrollTo(0, 0);
        }
    }

    public boolean canScrollHorizontally(int direction) {
        return webview != null ? webview.canScrollHorizontally(direction) : false;
    }

    public boolean canScrollVertically(int direction) {
        return webview == null ? false : webview.canScrollVertically(direction);
    }

    private class UrlLoadingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true tells the WebView that
            // the client has handled the navigation.
            view.loadUrl(url);
            return true;
        }
    }
}
