/*
 * Shows a web page under a toolbar. The URL, or raw HTML when the isData extra is true, and the
 * title come from intent extras. Links starting with http load in place through loadUrl, which
 * rewrites them with UriUtil.toHttps; other schemes go to an external app. Back first walks the
 * page history, and titles reported by the page replace the toolbar title.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.Map;

/**
 * 功能描述: 服务协议
 */

public class CommonWebActivity extends BaseActivity {

    WebView webview;
    /**
     * The initial url and tittle values are replaced in init by intent extras, which are null when
     * absent.
     */
    private String url = "http://www.portal.example";
    private String tittle = "示例门店";
    TextView toolbar_title;
    IconFontTextView toolbarRightImage;
    TextView toolbarRightCartNum;
    Toolbar toolbar;
    Map<String, String> mHeaderMap;

    private IconFontTextView mIfvClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qccr_agreement);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightImage = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbarRightCartNum = (TextView) findViewById(R.id.toolbar_right_cart_num);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        webview = (WebView) findViewById(R.id.webview);
        mIfvClose = (IconFontTextView) findViewById(R.id.ifv_close);
        init();
    }

    @Override
    public void onBackPressed() {
        // Hardware back steps back through the page history first and closes the activity only
        // when no history is left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    void init() {
        url = getIntent().getStringExtra("key_web_url");
        tittle = getIntent().getStringExtra("key_web_title");
        // A missing title falls back to a placeholder here; initView sets the title again after
        // loading starts.
        toolbar_title.setText(StringUtil.isEmpty(tittle) ? "示例应用" : tittle);
        toolbar.setNavigationIcon(R.drawable.ic_back);//设置toolbar的navigationIcon
        // The navigation icon finishes at once, unlike hardware back, which walks the page history
        // first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//设置navigationIcon的点击监听事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIfvClose.setVisibility(View.GONE);
        initView();
    }



    /**
     * 初始化view
     */
    private void initView() {
        CommonWebChromeClient commonWebChromeClient = new CommonWebChromeClient();

        if (webview instanceof WebView){
            VdsAgent.setWebChromeClient(webview, commonWebChromeClient);
        }else{
            webview.setWebChromeClient(commonWebChromeClient);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webview.getSettings().setBuiltInZoomControls(true);
        // 缓存
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");

        // JavaScript is enabled above, so these default bridge objects are removed to keep pages
        // from reaching them.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        GrowingIOUtils.trackWebView(webview, commonWebChromeClient);
        // With isData true the key_web_url extra holds HTML markup, loaded directly with no base
        // URL and no https rewrite.
        if (getIntent().getBooleanExtra("isData", false)) {
            webview.loadData(url, "text/html;charset=UTF-8", null);
        } else {
            loadUrl(url);
        }
        initWebClient();
        // An intent title wins; otherwise the WebView's current title is used, else the app name.
        // onReceivedTitle overwrites the result once the page reports its title.
        if (StringUtil.isEmpty(tittle)) {
            if (StringUtil.isEmpty(webview.getTitle())) {
                toolbar_title.setText(getString(R.string.app_name));
            } else {
                toolbar_title.setText(webview.getTitle());
            }
        } else {
            toolbar_title.setText(tittle);
        }
    }

    /**
     * 初始化web
     */
    void initWebClient() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                /**
                 * 证书错误时取消加载
                 */
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matches both http and https; the link is reloaded through loadUrl so the https
                // rewrite and headers apply. Returning true stops the WebView from loading the
                // original request itself.
                if (url.startsWith("http")) {
                    loadUrl(url);
                } else {
                    try {
                        // Other schemes, such as a mailto: link, open through a browsable VIEW
                        // intent. Clearing the component and selector leaves resolution to the URI
                        // and category; if no app handles it, the exception is only logged.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.errorTag(TAG, "start app failed:" + e);
                    }
                }
                return true;
            }
        });
    }

    public void loadUrl(String url) {
        if (webview != null) {
            webview.loadUrl(UriUtil.toHttps(url), mHeaderMap);
        }
    }

    private class CommonWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
            // Alerts are confirmed at once without showing a dialog, so page scripts continue.
            result.confirm();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so the WebView does not log them.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Every reported page title replaces the toolbar title, including one passed in the
            // intent.
            toolbar_title.setText(title);

        }
    }
}
