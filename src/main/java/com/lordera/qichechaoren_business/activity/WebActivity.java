/*
 * Shows a web page in a WebView under a toolbar with back, close and an optional cart button, and
 * passes images picked or shot on the device back to the page. init takes the address and title
 * from intent extras, from a JSON WebArgs extra or from a deep-link data URI, sets up the toolbar,
 * and then calls initView to configure and load the WebView. AppWebViewClient handles every later
 * navigation and serves some image requests as webp thumbnails. EventBus events update the cart
 * badge or reload the page, so the activity registers in onCreate and unregisters in onDestroy.
 * Picked images come back in onActivityResult and reach the page as base64 or as an uploaded
 * address, depending on isStream and mJsCallback.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.ApiUrls;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventF;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.route.jumpargs.WebArgs;
import com.lordera.qichechaoren_business.store.lorrorio.view.FaceInstructionActivity;
import com.lordera.qichechaoren_business.utils.jsbridge.JsScope;
import com.xuchun.jsbridge.InjectedChromeClient;
import com.xuchun.jsbridge.InjectedWebViewClient;
import com.xuchun.jsbridge.JsCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the camera-button listener for its UpdateImgView, which starts the capture whose
 * result onActivityResult reads under request code 1.
 */
public class WebActivity extends BaseActivity implements UpdateImgView.CameraOnClcikListener {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_toolbar_right)
    IconFontTextView toolbarRightImage;
    @BindView(R.id.toolbar_right_cart_num)
    TextView toolbarRightCartNum;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.ifv_close)
    View ifvClose;


    private static final String TAG = "WebActivity";
    private static final String HASCART = "hasCart";
    private static final String SHOW_CART = "1";
    private static final String HIDE_CART = "0";

    /**
     * Recorded by setCartVisibility; onEvent updates the badge count only while this is true.
     */
    private boolean mCartIsVisiable = false;
    private Activity mContext;
    /**
     * Decode bounds, in pixels, for gallery picks (400) and camera shots (600) before the final
     * compression to H5_BITMAP_MAX_SIZE.
     */
    private static final int H5_PHOTO_GOLLERY_WIDTH = 400;
    private static final float H5_TAKE_PHOTO_WIDTH = 600f;
    /**
     * Set by btCameraClickListener before starting the camera and read back when the result with
     * request code 1 arrives, because the photo is written to this file.
     */
    private Uri mFileUri = null;
    private UpdateImgView mUpdateImg;

    /**
     * True sends a picked image to the page as base64; false uploads it and reports the address
     * through mJsCallback. It returns to true after every upload callback.
     */
    private boolean isStream = true;
    private JsCallback mJsCallback;
    private static final int H5_BITMAP_MAX_SIZE = 200;      //h5图片选择，裁剪后的图片大小
    private static final int H5_COMPRESS = 100;           //h5图片进行转流时的压缩质量

    /**
     * Name under which AppChromeClient is given JsScope for injection into the page.
     */
    private final String HOST = "toApp";
    // 使用app打开html的地址
    private String url = "http://www.app.example";
    private String tittle = "示例商户";
    private WebArgs webArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_qccr_agreement);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mContext = this;
        ButterKnife.bind(this);
        // Registration must precede any posted IndexEvent, PlainEventF or address event; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        mFileUri = null;

        // init needs the views bound by ButterKnife above, so it must run after bind.
        init();
        mUpdateImg = new UpdateImgView(this);
        mUpdateImg.setCameraListener(this);
    }

    @Override
    public void onPause() {
        if (webview != null) {
            // Forwards the activity pause to the WebView so page processing is paused along with
            // the screen.
            webview.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webview != null) {
            webview.onResume();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the activity only when no earlier page
        // remains.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }


    /**
     * 设置购物车显示隐藏及数量
     *
     * @param cartIsVisiable
     */
    private void setCartVisibility(boolean cartIsVisiable) {
        // Kept so that later IndexEvent updates know whether the badge may be changed.
        mCartIsVisiable = cartIsVisiable;
        if (cartIsVisiable) {
            toolbarRightImage.setVisibility(View.VISIBLE);
            toolbarRightCartNum.setVisibility(View.VISIBLE);
            // The count is read from the stored CART_NUM preference. 0 hides the badge, 5 shows
            // "5", and any value above 99, such as 150, shows "99+".
            int cartNum = SharedPrefsUtil.getInt(mContext, "CART_NUM", 0);
            if (cartNum == 0) {
                toolbarRightCartNum.setVisibility(View.GONE);
            } else {
                toolbarRightCartNum.setVisibility(View.VISIBLE);
            }
            if (cartNum > 99) {
                toolbarRightCartNum.setText("99+");
            } else {
                toolbarRightCartNum.setText(String.valueOf(cartNum));
            }
        } else {
            toolbarRightImage.setVisibility(View.GONE);
            toolbarRightCartNum.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化
     */
    void init() {
        // Plain extras come first; a WebArgs JSON under INTENT_KEY replaces both url and title
        // when present.
        url = getIntent().getStringExtra("url");
        tittle = getIntent().getStringExtra("title");

        String webArgsObj = getIntent().getStringExtra("INTENT_KEY");
        if (!StringUtil.isEmpty(webArgsObj)) {
            webArgs = GsonUtils.fromJson(webArgsObj, WebArgs.class);
            url = webArgs.getUrl();
            tittle = webArgs.getTitle();
        }


        // A data URI from a deep link can replace the address chosen above, but only when it
        // passes the host check below.
        final Uri uri = getIntent().getData();
        if (uri != null) {
            String uriStr = uri.toString();
            LogUtils.errorTag("webactivity", "uriStr = " + uriStr);
            // A link opens only a page of the app's own domain, the one its session cookies are set for.
            String linkUrl = uriStr.replace("scme201610270236397654775a", "http");
            String linkHost = Uri.parse(linkUrl).getHost();
            String ownHost = ApiUrls.getHostSuffix();
            if (uriStr.contains("scme201610270236397654775a") && linkHost != null
                    && (linkHost.equals(ownHost) || linkHost.endsWith("." + ownHost))) {
                url = linkUrl;
                LogUtils.errorTag("webactivity", "url = " + url);
            }
        }

        // Falls back to a fixed name when no title was supplied; a title received from the page
        // later replaces it.
        toolbar_title.setText(StringUtil.isEmpty(tittle) ? "示例应用" : tittle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history-first behaviour as onBackPressed.
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });

        ifvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close ends the activity at once, whatever the WebView history holds.
                finish();
            }
        });

        toolbarRightImage.setText(getString(R.string.icon_font_cart));
        toolbarRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart screen opens only when PurchaseUtil accepts the current purchase
                // status.
                if (PurchaseUtil.handlePurchaseStatus(WebActivity.this)) {
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCartActivity();
                    startActivity(intent);
                }
            }
        });
        // Only the first hasCart value counts: "hasCart=1" shows the cart, while "0", any other
        // value or no parameter hides it. A parse failure is logged and leaves the cart hidden.
        Multimap<String, String> params = UriUtil.parseQueryParams(url);
        try {
            boolean hasCart = params.containsKey(HASCART) ? SHOW_CART.equals(Iterables.get(params.get(HASCART), 0)) : false;
            setCartVisibility(hasCart);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.errorTag(TAG, e.getMessage());
        }
        // initFaceInstruction runs last, so in face mode it takes over the right button that
        // setCartVisibility may have just shown, replacing its text and click action.
        initView();
        initFaceInstruction();
    }

    /**
     * 刷脸说明书态处理
     */
    private void initFaceInstruction() {
        // In face mode the right button shows instruction text that opens FaceInstructionActivity.
        // shouldOverrideUrlLoading then skips its cart update, so this button stays as it is.
        boolean isFaceKey = getIntent().getBooleanExtra("KEY_TYPE_FACE", false);
        if (isFaceKey) {//刷脸支付
            toolbarRightImage.setVisibility(View.VISIBLE);
            toolbarRightCartNum.setVisibility(View.GONE);
            toolbarRightImage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            toolbarRightImage.setTextColor(ContextCompat.getColor(this, R.color.app_title_text));
            toolbarRightImage.setText(R.string.just_instruction);
            toolbarRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(WebActivity.this, FaceInstructionActivity.class));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destroying the WebView stops events from reaching a destroyed view.
        EventBus.getDefault().unregister(this);
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * Runs on the thread that posts the event and changes views, so posters must be on the main
     * thread. It applies the same 0 and 99+ badge rules as setCartVisibility.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(IndexEvent event) {
        if (mCartIsVisiable) {
            if (event.index == 0) {
                toolbarRightCartNum.setVisibility(View.GONE);
            } else {
                toolbarRightCartNum.setVisibility(View.VISIBLE);
            }
            if (event.index > 99) {
                toolbarRightCartNum.setText("99+");
            } else {
                toolbarRightCartNum.setText(String.valueOf(event.index));
            }
        }
    }

    /**
     * Reloads the address from the intent, not the page currently shown. Here loadUrl is called on
     * the WebView directly, so the https conversion in this class's loadUrl is not applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlainEventF event) {
        boolean isData = getIntent().getBooleanExtra("isData", false);
        if (isData) {
            // When isData is set, url holds HTML markup rather than an address and is loaded with
            // no base URL.
            webview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            webview.loadUrl(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodAddressInfo.InfoEntity event) {
        // Reloads whatever page is current, for example after an address change elsewhere in the
        // app.
        webview.reload();
    }

    private void initView() {
        // JsScope is injected under the HOST name, which gives the page its bridge calls into the
        // app.
        AppChromeClient appChromeClient = new AppChromeClient(HOST, JsScope.class);
        webview.getSettings().setJavaScriptEnabled(true); // 允许java绑定javascript脚本，使webview默认开启js
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY); // 只从缓存加载
        webview.getSettings().setDomStorageEnabled(true); // WebView 将启用 DOM storage API
        webview.getSettings().setSavePassword(false); // webview保存密码功能
        webview.getSettings().setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 页面支持缩放
        webview.getSettings().setBuiltInZoomControls(true); // 确定是否启用放大和缩小的控件
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 线上使用绑定javascript调用对象
        if (webview instanceof WebView) {
            VdsAgent.setWebChromeClient(webview, appChromeClient);
        } else {
            webview.setWebChromeClient(appChromeClient);
        }

        // 去除webview右下角的缩放按钮
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setAppCacheEnabled(true);
        // Mode 0 opens a private app directory that holds the WebView application cache.
        String cacheDirPath = getDir("appcache", 0).getPath();
        webview.getSettings().setAppCachePath(cacheDirPath); // 设置缓存文件的路径

        // Removes these interface names, which some Android WebView versions add on their own, so
        // that the only object exposed to the page is the one injected through the chrome client.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");

        //GrowingIO
        GrowingIOUtils.trackWebView(webview, appChromeClient);

        // The load starts before setWebViewClient below; it uses this class's loadUrl, which
        // converts the address to https first.
        boolean isData = getIntent().getBooleanExtra("isData", false);
        if (isData) {
            webview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            loadUrl(url);
        }

        webview.setWebViewClient(new AppWebViewClient());

        // The intent title wins. Otherwise the WebView title is used, which may still be empty
        // this early and then falls back to app_name until onReceivedTitle fires.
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
     * 将图片请求替换为webp缩略图
     *
     * @param url
     * @return
     */
    private WebResourceResponse createWebResourceResponse(String url) {
        WebResourceResponse webResource = null;
        if (!TextUtils.isEmpty(url)) {
            // Only .png or .jpg addresses on the static image host are rewritten. For example,
            // ".../upload/a/b.png" becomes ".../thumb/twl/a/b.webp" and is fetched in its place.
            if (url.contains("static.images.example") && (url.endsWith(".png") || url.endsWith(".jpg"))) {
                if (url.contains("/upload")) {
                    url = url.replace("/upload", "/thumb/twl");
                }
                if (url.endsWith(".png")) {
                    url = url.replace(".png", ".webp");
                } else if (url.endsWith(".jpg")) {
                    url = url.replace(".jpg", ".webp");
                }

                HttpURLConnection connection = null;
                try {
                    // The fetch runs synchronously on the thread that calls
                    // shouldInterceptRequest.
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // On status 200 the connection stays open, because the returned response
                    // streams from it as the WebView reads.
                    if (connection.getResponseCode() == 200) {
                        InputStream inputStream = connection.getInputStream();
                        String contentType = connection.getContentType();
                        String mimeType = "";
                        String encoding = "";
                        if (contentType != null && !"".equals(contentType)) {
                            // "image/webp; charset=binary" gives mime "image/webp" and encoding
                            // "binary", a bare "image/webp" gives encoding "utf-8", and a missing
                            // header leaves both empty.
                            if (contentType.contains(";")) {
                                String[] contentTypes = contentType.split(";");
                                if (contentTypes.length >= 2) {
                                    mimeType = contentTypes[0];
                                    String encodeTypeString = contentTypes[1].trim();
                                    String[] encodeTypes = encodeTypeString.split("=");
                                    if (contentTypes.length == 2 && encodeTypes[0].trim().toLowerCase().equals("charset")) {
                                        encoding = encodeTypes[1].trim();
                                    } else {
                                        encoding = "utf-8";
                                    }
                                }
                            } else {
                                encoding = "utf-8";
                                mimeType = contentType;
                            }
                        }
                        LogUtils.debugTag(TAG, "正在注入webp ");
                        webResource = new WebResourceResponse(mimeType, encoding, inputStream);
                        return webResource;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }
        // Returns null for other status codes, other addresses and failures, which lets the
        // WebView fetch the original resource itself.
        return webResource;
    }

    private class AppWebViewClient extends InjectedWebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of continuing.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both http and https stay in this WebView through loadUrl; every other scheme is
            // handed to the system.
            if (url.startsWith("http")) {
                loadUrl(url);
                Multimap<String, String> params = UriUtil.parseQueryParams(url);
                try {
                    boolean isFaceKey = getIntent().getBooleanExtra("KEY_TYPE_FACE", false);
                    // Cart visibility is recomputed from each new page's hasCart parameter, except
                    // in face mode.
                    if (!isFaceKey) {

                        boolean hasCart = params.containsKey(HASCART) ? SHOW_CART.equals(Iterables.get(params.get(HASCART), 0)) : false;
                        setCartVisibility(hasCart);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.errorTag(TAG, e.getMessage());
                }
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // When no app can handle the scheme, the failure is only logged and the page
                    // stays where it is.
                    LogUtils.errorTag(TAG, "start app failed:" + e);
                }
            }
            // Always reports the navigation as handled, because both branches above already acted
            // on it.
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Used by the older callback; both overloads return createWebResourceResponse's
            // result, and null means no substitution.
            WebResourceResponse webResource = createWebResourceResponse(url);
            return webResource;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            LogUtils.debugTag(TAG, "shouldInterceptRequest: " + request.getUrl().toString());
            if (request != null && request.getUrl() != null) {
                WebResourceResponse webResource = createWebResourceResponse(request.getUrl().toString());
                return webResource;
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Passes completion on to the pageFinished hook.
            pageFinished(view, url);
        }
    }

    /**
     * Empty hook, public so a subclass can react when a page finishes loading.
     */
    public void pageFinished(WebView webView, String url) {
    }

    public void loadUrl(String url) {
        if (webview != null) {
            // Every address loaded through here goes through UriUtil.toHttps first; nothing
            // happens when the WebView is not bound.
            String newUrl = UriUtil.toHttps(url);
            webview.loadUrl(newUrl);
        }
    }


    private class AppChromeClient extends InjectedChromeClient {
        public AppChromeClient(String injectedName, Class injectedCls) {
            super(injectedName, injectedCls);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title replaces the toolbar title, including one set from the intent.
            toolbar_title.setText(title);

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so the WebView does not log them
            // itself.
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays 0 unless one of the two branches below reads an orientation.
        int imageRotation = 0;
        Bitmap bitmap = null;
        // 相册选图返回
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (data == null) {
                return;
            }
            final Uri uri = data.getData();
            // Content Uri裁剪
            try {
                imageRotation = BitmapUtils.getMediaOrientation(mContext, uri);//旋转

                bitmap = BitmapUtils.decodeSampledUri(mContext, uri, H5_PHOTO_GOLLERY_WIDTH, H5_PHOTO_GOLLERY_WIDTH);
            } catch (IOException e) {
                // An IOException leaves bitmap null, so nothing is sent to the page.
                LogUtils.debugTag(TAG, e.getMessage());
            }
        }
        // 拍照返回
        else if (requestCode == 1 && resultCode == RESULT_OK) {
            if (mFileUri == null) {
                return;
            }
            imageRotation = BitmapUtils.readExifRotation(mFileUri.getPath());//拍照旋转
            // 拿到照片文件进行裁剪
            bitmap = BitmapUtils.loadScaledBitmap(mFileUri.getPath(), H5_TAKE_PHOTO_WIDTH, H5_TAKE_PHOTO_WIDTH);
        }

        if (bitmap != null) {
            // Scales and rotates to H5_BITMAP_MAX_SIZE before either delivery path.
            final Bitmap scaled = BitmapUtils.compressAndRotate(bitmap, H5_BITMAP_MAX_SIZE, imageRotation);

            if (isStream) {

                //  将图片进行base64流编码
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                scaled.compress(Bitmap.CompressFormat.JPEG, H5_COMPRESS, baos);
                byte[] bytes = baos.toByteArray();
                // NO_WRAP keeps the result on one line. Base64 output also contains no quotes, so
                // it fits inside the single-quoted JavaScript string.
                String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);

                // Calls the page function getImageData with the base64 JPEG.
                webview.loadUrl("javascript:getImageData('" + base64 + "')");
            } else {
                // The upload path is posted to the WebView's message queue rather than run inline
                // in the result callback.
                webview.post(new Runnable() {
                    @Override
                    public void run() {
                        h5UploadImg(scaled);
                    }
                });
            }
        }
    }

    /**
     * h5图片选择裁剪后进行图片上传
     * @param bitmap
     */
    private void h5UploadImg(Bitmap bitmap) {
        // The bitmap is saved to a file first, because uploadImage takes a File.
        File file = BitmapUtils.saveBitmapToDcim(bitmap, 500);
        UpdateImgUtil.uploadImage(mContext, file, new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(String url) {
                try {
                    // Success passes the uploaded address to the page callback stored by
                    // setJsCallBack.
                    mJsCallback.apply(url);
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                setIsStream(true);
            }

            @Override
            public void fail() {
                try {
                    // Failure passes an empty string, so the page can tell it apart from an
                    // address.
                    mJsCallback.apply("");
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                // Both outcomes return to base64 mode, so the page must call setIsStream(false)
                // again before each upload-mode pick.
                setIsStream(true);
            }
        });
    }


    @Override
    public void btCameraClickListener() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name joins a random number from 0 to 99 with the current milliseconds: 42 and
        // 123456 give "ztmp_42123456.jpg". The Uri is kept in mFileUri because the camera writes
        // the photo to this file.
        mFileUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/ztmp_" + new Random().nextInt(100) + System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
        // Request code 1 selects the camera branch in onActivityResult.
        this.startActivityForResult(intent, 1);
    }

    /**
     * 设置图片返回给页面的方式
     *
     * @param isStream true为base64字符串，false为上传后回调图片地址
     */
    public void setIsStream(boolean isStream) {
        // Called from outside this class; the value is read on the next image result and reset to
        // true after each upload.
        this.isStream = isStream;
    }

    /**
     *  h5选取文件后需要将回调发送给H5
     */
    public void setJsCallBack(JsCallback jsCallback) {
        // Holds the callback that h5UploadImg answers with the uploaded address or an empty
        // string.
        this.mJsCallback = jsCallback;
    }


}
