/*
 * Shows either a URL or a raw HTML string that a caller passed in, using the base web screen.
 * onCreate reads the arguments from JumpUtil first and then from the intent, sets the toolbar
 * title, and loads the content; without arguments it loads a fixed default page and title.
 * initWebView adds a chrome client that copies the page's own title into the toolbar only when no
 * title was given. It also replaces the base link handling: http and https links stay in the view,
 * and any other scheme is handed to other apps as a VIEW intent.
 */
package com.lordera.qichechaoren_business.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;

/**
 * H5页面
 *
 */
public class LocalWebActivity extends BaseWebActivity {

    private static final String DEFAULT_TITTLE = "示例汽配";
    private static final String DEFAULR_URL = "http://www.autoshop.example";
    /**
     * The empty default is what lets TitleChromeClient fill the title when none was passed.
     */
    private String mWebTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments held by JumpUtil take priority over the "INTENT_KEY" parcelable extra.
        LocalWebArags arags = (LocalWebArags) JumpUtil.getActivityData(LocalWebActivity.class);
        if(arags == null){
            arags = (LocalWebArags) getIntent().getParcelableExtra("INTENT_KEY");
        }
        if(arags != null){
            mWebTitle = arags.getTitle();
            // A null or empty title leaves mWebTitle empty, so the page title is shown once it
            // arrives.
            toolbarTitle.setText(arags.getTitle());
            if(arags.isHtml()){
                // The HTML is loaded with a null base URL, so relative links in the string have
                // nothing to resolve against.
                getWebView().loadDataWithBaseURL(null, arags.getUrlOrHtml(), "text/html", "UTF-8", null);
            } else {
                getWebView().loadUrl(arags.getUrlOrHtml());
            }
        }else{
            getWebView().loadUrl(DEFAULR_URL);
            toolbarTitle.setText(DEFAULT_TITTLE);
        }

    }

    @Override
    protected void initWebView(WebView wv) {
        super.initWebView(wv);
        TitleChromeClient titleChromeClient = new TitleChromeClient();
        if (!(wv instanceof WebView)) {
            wv.setWebChromeClient(titleChromeClient);
        } else {
            // The title client is installed through VdsAgent.setWebChromeClient.
            VdsAgent.setWebChromeClient(wv, titleChromeClient);
        }

        // This replaces the client set by super.initWebView, so only the rules below apply.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The "http" prefix also matches "https"; other schemes such as "tel:" go to the
                // external intent below.
                if(url.startsWith("http")){
                    view.loadUrl(url);
                }else {
                    try{
                        Intent mIntent = new Intent(Intent.ACTION_VIEW);
                        mIntent.setData(Uri.parse(url));
                        mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        mIntent.setComponent(null);
                        // If no app can open the URL, the exception is swallowed and the page
                        // stays where it was.
                        startActivity(mIntent);
                    }catch (Exception e){
                    }
                }
                // Returning true means the web view itself never loads non-http schemes.
                return true;
            }
        });
    }

    private class TitleChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title passed in by the caller always wins over the title the page reports.
            if (TextUtils.isEmpty(mWebTitle)) {
                toolbarTitle.setText(title);
            }
        }
    }

}
