/*
 * Shows a web page in a WebView whose address and title come from the starting intent. Links
 * starting with "http" stay inside the same view, and links with other schemes are handed to other
 * apps. onCreate looks up the views, then init sets up the toolbar and calls initView. initView
 * configures the WebView, starts the first load and then installs the WebViewClient, and every
 * later http load goes through loadUrl. The toolbar title comes from the "title" extra or a
 * default, and it is overwritten whenever the page reports its own title.
 */
package com.lordera.qichechaoren_business.workorder.view;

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
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;

import java.util.Map;

/**
 * 加载网页
 */

public class WebActivity extends BaseActivity {

    private static final String TAG ="WebActivity" ;
    TextView toolbar_title;
    TextView toolbarRightCartNum;
    IconFontTextView toolbarRightImage;
    Toolbar toolbar;
    WebView webview;
    private IconFontTextView mIfvClose;

    /**
     * Both defaults are replaced in init by the intent extras, which are null if the caller left
     * them out.
     */
    private String url = "http://www.shop.example";

    private String tittle = "示例商店";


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
        // The back key walks the page history first and leaves only when there is none. The
        // toolbar arrow instead closes the screen outright.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    void init() {
        url = getIntent().getStringExtra("url");
        tittle = getIntent().getStringExtra("title");
        toolbar_title.setText((StringUtil.isEmpty(tittle) ? "示例商店" : tittle));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mIfvClose.setVisibility(View.GONE);
        initView();
    }

    /**
     * Extra request headers sent with each load made through loadUrl.
     */
    Map<String, String> mHeaderMap;

    private void initView() {
        ChromeClient clientChrome = new ChromeClient();
        if (!(webview instanceof WebView)) {
            webview.setWebChromeClient(clientChrome);
        } else {
            VdsAgent.setWebChromeClient(webview, clientChrome);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(true);// 设置支持缩放
        webview.getSettings().setDomStorageEnabled(true);//设置dom storage 的可用性
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDefaultTextEncodingName("UTF-8"); //设置默认编码
        // Removes these named bridge objects from the page's script scope so pages cannot call
        // them.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        GrowingIOUtils.trackWebView(webview, clientChrome);

        // With "isData" true, the "url" extra holds HTML markup itself and is rendered directly
        // instead of being fetched.
        if (getIntent().getBooleanExtra("isData", false)) {
            webview.loadData(url, "text/html;charset=UTF-8", null);

        } else {
            loadUrl(url);
        }
        initWebClient();

        // Right after a load starts, the view may have no title yet, so the app name is used.
        // onReceivedTitle replaces it once the page supplies one.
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

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Every reported page title overwrites the toolbar, including a title passed in the
            // "title" extra.
            toolbar_title.setText(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks each console message as handled, so none reaches the default
            // log.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms the alert at once without showing a dialog, so page scripts waiting on it
            // continue.
            result.confirm();
            return true;
        }
    }

    void initWebClient() {

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError e) {

                // Any certificate error stops the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {


                // 如果是以http开头的,就用自己的webview加载
                if (url.startsWith("http")) {
                    loadUrl(url);
                } else { // 不是以http开头的就交给其他应用打开
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // Opening fails when, for example, no installed app handles the scheme.
                        // The failure is only logged, and the current page stays.
                        Logger2.error(TAG, "start app failed:" + e, new Object[0]);
                    }

                }

                // Returning true tells the WebView not to load the address itself, because both
                // branches above already handle it. Addresses starting with "https" also begin
                // with "http", so they go through loadUrl too.
                return true;
            }


        });
    }



    public void loadUrl(String url) {
        if (webview != null) {
            // Every address passes through UriUtil.toHttps first, so the first load and in-page
            // links are treated alike. Nothing loads if the view was never found.
            url = UriUtil.toHttps(url);
            webview.loadUrl(url, mHeaderMap);
        }
    }


}
