/*
 * Sets up a screen for showing web pages: it inflates one layout, binds its toolbar, web view and
 * close views, and makes both the back arrow and the close view finish the activity. onCreate then
 * calls the two protected hooks, initWebView and initToolbarRightImage, so subclasses can override
 * them. Subclasses load content only after super.onCreate returns, when the fields are bound. The
 * public and protected helpers show, hide, query and attach a click listener to the right-hand
 * toolbar container. They can be used only after onCreate has bound the views.
 */
package com.lordera.qichechaoren_business.activity.web;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

/**
 * H5页面基类
 *
 */
public abstract class BaseWebActivity extends BaseActivity {
    private final static String TAG = "BaseActivity";


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView  webView;
    @BindView(R.id.ifv_close)
    View  ifvClose;
    @BindView(R.id.tv_toolbar_right)
    IconFontTextView  toolbarRightImage;
    /**
     * This container, not the icon inside it, receives the click listener and the visibility
     * changes below.
     */
    @BindView(R.id.toolbar_right_click)
    RelativeLayout toolbarRightClick;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /************************  生命周期     **********************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because ButterKnife looks the ids up in it.
        setContentView(R.layout.activity_qccr_agreement);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and the close view both end the activity; neither one steps back
                // through the web view's history.
                BaseWebActivity.this.finish();
            }
        });
        ifvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //init
        initWebView(webView);
        initToolbarRightImage(toolbarRightImage);
    }


    /************************  子类调用     **********************/
    protected void initWebView(WebView wv){
        wv.getSettings().setJavaScriptEnabled(true);
        // With wide viewport and overview mode together, a page is first shown zoomed out to fit
        // the screen width.
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Every load goes to the network and the cache is never read, so pages always show fresh
        // content.
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        // Returning true after loadUrl keeps every clicked link inside this web view instead of
        // passing it to another app.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * This hook is empty by default; subclasses override it to set the icon.
     */
    protected void initToolbarRightImage(IconFontTextView iconFontTextView){

    }

    protected void showRightButton(){
        // VISIBLE and GONE also change the layout, because GONE removes the space that the
        // container takes up.
        toolbarRightClick.setVisibility(View.VISIBLE);
    }

    protected void hideRightButton(){
        toolbarRightClick.setVisibility(View.GONE);
    }

    /************************  public     **********************/

    public WebView getWebView() {
        return webView;
    }

    public IconFontTextView getToolbarRightImage() {
        return toolbarRightImage;
    }

    public void setToolbarRightImageClick(View.OnClickListener onClickListener) {
        toolbarRightClick.setOnClickListener(onClickListener);
    }

    public int getToolbarRightVisibility(){
        // Returns View.VISIBLE, INVISIBLE or GONE, as last set on the container.
        return toolbarRightClick.getVisibility();
    }
}
