/*
 * Shows HTML in a WebView: a page from WEB_URL when that argument is non-empty, and otherwise the
 * inline WEB_DATA string. Settings are applied and three named JavaScript interfaces are removed
 * before any content loads. A client is then installed that keeps followed links inside this
 * WebView. On view teardown the WebView is stopped and destroyed before unbinding. scrollToTop and
 * canScrollVertically serve the parent tab fragment and handle an unbound view.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.fragments.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.WebViewUtils;

public class WebFragment extends BaseFragment {

    @Bind(R.id.webview)
    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_web, container, false);
        ButterKnife.bind(this, layoutView);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSavePassword(false);
        // The named interfaces are removed before loading, so no page sees them.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        WebViewUtils.setup(webview, null);
        // The goods tabs pass only WEB_DATA, so they take this branch.
        if (StringUtils.isEmpty(getArguments().getString("WEB_URL"))) {
            // Loaded with a base URL, so the data is used as is, not percent-decoded.
            webview.loadDataWithBaseURL(null, getArguments().getString("WEB_DATA"), "text/html", "UTF-8", null);
        } else {
            webview.loadUrl(getArguments().getString("WEB_URL"));
        }
        webview.setWebViewClient(new UrlLoadingWebViewClient());
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        // Stops any load in progress, then destroys the view before ButterKnife drops the
        // reference.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    private class UrlLoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps navigation inside this WebView
            // instead of handing the link elsewhere.
            view.loadUrl(url);
            return true;
        }
    }

    public void scrollToTop() {
        if (webview != null) {
            // Scrolling to (0, 0) resets both axes.
            webview.scrollTo(0, 0);
        }
    }

    /**
     * A negative distance checks upward and a positive one downward. The result is false when the
     * WebView is unbound.
     */
    public boolean canScrollVertically(int scrollDistance) {
        return webview == null ? false : webview.canScrollVertically(scrollDistance);
    }

}
