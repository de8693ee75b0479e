/*
 * Shows an H5 page in a WebView under a native title bar and connects it to the app. The URL and
 * title come from fragment arguments, and each load goes through loadUrl, which rewrites the URL
 * with UriUtil.toHttps. mUrl holds the URL last passed to loadUrl or reported by onPageStarted,
 * and event-bus events are matched against it to decide which page they concern, with results
 * reaching page script through javascript: calls. Photo upload runs from SELECTED_PHOTO through
 * showPhoto, the camera or gallery, onActivityResult, compression and upload, and ends at
 * getImageData in the page. A loading dialog is shown on page start and hidden on finish, error,
 * pause, hiding and destroy.
 */
package com.lordera.qichechaoren_business.libraryweex.h5;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.bean.LocationEvent;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Random;

public class BaseWebViewFragment extends BaseFragment implements UpdateImgView.CameraOnClcikListener {

    /**
     * Target width and height passed to decodeSampledUri for a gallery pick, request code 2.
     */
    private final static int                  H5_PHOTO_GOLLERY_WIDTH   = 400;
    /**
     * Passed to compressAndRotate for both gallery and camera results.
     */
    private final static int                  H5_BITMAP_MAX_SIZE       = 200; //图片压缩的最大体积
    /**
     * Target width and height for loadScaledBitmap when decoding the camera file, request code 1.
     */
    private final static float                H5_TAKE_PHOTO_WIDTH      = 600f;
    @BindView(R.id.weex_ly_back)
    public               LinearLayout         weexLyBack;
    @BindView(R.id.weex_tv_title)
    public               TextView             weexTvTitle;
    @BindView(R.id.weex_rl_title)
    public               RelativeLayout       weexRlTitle;
    @BindView(R.id.webview)
    public               WebView              webview;
    @BindView(R.id.weex_tv_left_text)
    TextView tvLeftText;
    Unbinder unbinder;
    /**
     * Default target, replaced in initData whenever arguments exist.
     */
    protected            String               mUrl                     = "http://www.merchant.example";
    protected            String               mTitle                   = "商户中心";
    /**
     * Extra request headers handed to each WebView load in loadUrl; not assigned within this
     * class, so null unless set elsewhere.
     */
    protected            Map<String, String>  mHeaderMap;
    /**
     * Read on each page start through isShowLeftText to decide whether tvLeftText shows the
     * library name or stays empty.
     */
    protected            boolean              showLeftText             = true;
    private              UpdateImgView        mUpdateImg;
    /**
     * File URI the camera writes to; set in btCameraClickListener and read when request code 1
     * returns, and if it is still null then, the result is dropped.
     */
    private              Uri                  mFileUri                 = null;
    private LoadingDialog loadingDialog;

    /**
     * Only stores the flag; the label changes at the next onPageStarted or showLeftText call.
     */
    public void setShowLeftText(boolean showLeftText) {
        this.showLeftText = showLeftText;
    }

    /**
     * Stores url and title under the keys initData reads back.
     */
    public static BaseWebViewFragment newInstance(String url, String title) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", url);
        bundle.putString("key_web_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initData and initView, and initData must run first because
        // initView shows mTitle and loads mUrl.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragemnt_base_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        // webview is null once the bindings are cleared or onDestroy has run.
        if (webview != null){
            webview.onResume();
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When hidden, the loading dialog is dismissed; when shown again, the current page is
        // reloaded.
        if (hidden){
            hideLoading();
        }else {
            webview.reload();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        hideLoading();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // unbind sets each bound field, webview included, to null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (webview != null) {
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    protected void initData() {
        if (getArguments() != null) {
            // Both values are taken as stored, so a missing key gives null; a null or empty title
            // then falls back to the library name in initView.
            mTitle = getArguments().getString("key_web_title");
            mUrl = getArguments().getString("key_web_url");
        }
    }

    protected boolean isShowLeftText() {
        return showLeftText;
    }

    protected void showLeftText(boolean isShow){
        Logger2.debugTag("isShowLeft", "-----"+isShow);
        showLeftText = isShow;
        // Sets the label to the library name when isShow is true and to an empty string otherwise.
        tvLeftText.setText(showLeftText ? getString(R.string.library_name) : "");
    }

    private void initView() {
        if (TextUtils.isEmpty(mTitle)){
            weexTvTitle.setText(getString(R.string.library_name));
        } else {
            weexTvTitle.setText(mTitle);
        }

        ChromeClient client = new ChromeClient();
        if (!(webview instanceof WebView)) {
            webview.setWebChromeClient(client);
        } else {
            VdsAgent.setWebChromeClient(webview, client);
        }
        webview.setWebViewClient(new WebPageClient());
        // JavaScript is needed for the toApp bridge and for the javascript: calls made in
        // receiveEvent and h5UploadImg.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Pages are fetched from the network without using cached copies.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAppCachePath(getActivity().getDir("app_cache", 0).getPath());
        webview.getSettings().setDatabaseEnabled(true);
        // Removes these named interfaces in case the WebView registered them, so page script sees
        // only the toApp object added below.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        // Page script reaches WeexH5Bridge as window.toApp.
        webview.addJavascriptInterface(new WeexH5Bridge(), "toApp");
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, https pages may load some http content instead of having all of it
            // blocked.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        GrowingIOUtils.trackWebView(webview, client);
        loadUrl(mUrl);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        // Only these three codes are delivered to receiveEvent.
        return new EventCode[]{EventCode.ADDRESS_UPDATE_EVENT, EventCode.SELECTED_PHOTO, EventCode.SEND_LOCATION_2_H5};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        Logger2.debugTag(this.TAG, "event code --" + event.getEventCode() + "----data----" + event.getData().toString());
        Logger2.debugTag(TAG, "cur url---" + mUrl);
        switch (event.getEventCode()) {
            case ADDRESS_UPDATE_EVENT:
                // The data must be an Integer for this code; any other type throws
                // ClassCastException.
                int code = (Integer) event.getData();
                // Codes 1 and 2 close the host activity only while the add or list address page is
                // shown; for example, code 2 with mUrl containing adrList.shtml finishes it, while
                // code 3 or another page is ignored.
                if ((mUrl.contains("adrAdd.shtml") || mUrl.contains("adrList.shtml"))
                        && (code == 1 || code == 2)) {
                    Logger2.debugTag(TAG, "delete page");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;

            case SELECTED_PHOTO:
                // Photo selection is honoured only on the applyAfter.shtml page.
                if (mUrl.contains("applyAfter.shtml")) {
                    showPhoto();
                }
                break;

            case SEND_LOCATION_2_H5:
                if (mUrl.contains("adrAdd.shtml")) {
                    LocationEvent location = (LocationEvent) event.getData();
                    // Passes latitude, longitude, detail and the JSON data as four quoted strings
                    // to the page's getDataLatLon, each escaped so a quote, as in it's, arrives as
                    // it\'s and cannot end the literal early.
                    webview.loadUrl("javascript:getDataLatLon('" + escapeJs(location.getLat())
                            + "','" + escapeJs(location.getLon()) + "','" + escapeJs(location.getDetail()) + "','" + escapeJs(location.getJsonData()) + "')");
                }
                break;
            default:
                break;
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(Object value) {
        // null becomes the text null. Backslashes are doubled first so the backslashes added for
        // quotes and line breaks are not doubled again; for example, a\b becomes a\\b and it's
        // becomes it\'s.
        String text = String.valueOf(value);
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    private void showPhoto() {
        // The chooser view is created once and reused, and this fragment receives its camera
        // click.
        if (mUpdateImg == null) {
            mUpdateImg = new UpdateImgView(getActivity());
            mUpdateImg.setCameraListener(this);
        }
        // Anchored to the WebView's parent view.
        mUpdateImg.show(((View) webview.getParent()));
    }

    private void showLoading() {
        // One dialog per fragment, created on first use and shown again only if it is not already
        // visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void loadUrl(String url) {
        if (webview != null) {
            // The URL is first passed through UriUtil.toHttps, and mUrl is set before loading so
            // event checks see the new page; nothing happens once webview is null.
            mUrl = UriUtil.toHttps(url);
            webview.loadUrl(mUrl, mHeaderMap);
        }
    }

    @OnClick(R.id.weex_ly_back)
    public void onBackClicked() {
        hideLoading();
        // Steps back through the WebView history first, and finishes the host activity only when
        // no history is left.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            hideLoading();
            getActivity().finish();
        }
    }

    protected void showTitle(boolean yes) {
        weexRlTitle.setVisibility(yes ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        int rotate = 0;
        // Request 2 returns a content URI in data; its orientation is read before it is decoded
        // with a 400 by 400 target.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    rotate = BitmapUtils.getMediaOrientation(getActivity(), uri);
                    bitmap = BitmapUtils.decodeSampledUri(getActivity(), uri, H5_PHOTO_GOLLERY_WIDTH, H5_PHOTO_GOLLERY_WIDTH);
                } catch (IOException e) {
                    Logger2.debugTag(TAG, e.getMessage());
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Request 1 reads the file the camera wrote to mFileUri; without that URI there is
            // nothing to decode.
            if (mFileUri == null) {
                return;
            }
            rotate = BitmapUtils.readExifRotation(mFileUri.getPath());
            bitmap = BitmapUtils.loadScaledBitmap(mFileUri.getPath(), H5_TAKE_PHOTO_WIDTH, H5_TAKE_PHOTO_WIDTH);
        }
        // Any other request code or a cancelled result leaves bitmap null, and nothing is
        // uploaded.
        if (bitmap != null) {
            final Bitmap result = BitmapUtils.compressAndRotate(bitmap,H5_BITMAP_MAX_SIZE,rotate);
            // The upload is queued on the WebView's message queue, so it starts on the UI thread
            // after this callback returns.
            webview.post(new Runnable() {
                             @Override
                             public void run() {
                                 h5UploadImg(result);
                             }
                         }
            );
        }
    }

    private void h5UploadImg(Bitmap bitmap) {
        // The bitmap is written to a file first because UpdateImgUtil uploads a File.
        File file = BitmapUtils.saveBitmapToDcim(bitmap, 500);
        UpdateImgUtil.uploadImage(getActivity(), file, new UpdateImgUtil.RequestImg() {
            @Override
            public void getImgUrl(String result) {
                // The callback can arrive after the view is gone, when webview is null, and the
                // result is then dropped.
                if (webview == null) {
                    return;
                }
                webview.loadUrl("javascript:getImageData('" + escapeJs(result) + "')");
                Logger2.debugTag(TAG, "UPLOAD IMAGE SUCCESS---" + result);
            }

            @Override
            public void fail() {
                if (webview == null) {
                    return;
                }
                // An empty string tells the page that the upload failed.
                webview.loadUrl("javascript:getImageData('')");
                Logger2.debugTag(TAG, "UPLOAD IMAGE FAIL");
            }
        });
    }

    @Override
    public void btCameraClickListener() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is ztmp_ followed by a random number from 0 to 99, the current time in
        // milliseconds and .jpg, in the public DCIM folder. The camera writes the photo there, and
        // onActivityResult reads it back under request code 1.
        mFileUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/ztmp_" + new Random().nextInt(100) + System.currentTimeMillis() + ".jpg"));
        camera.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
        startActivityForResult(camera, 1);
    }

    /**
     * Keeps the title bar in step with the page and routes console output and alerts into the app.
     */
    private class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger2.debugTag("webViewTitle",title);
            // The page's own title replaces the one from the arguments once the page reports it.
            weexTvTitle.setText(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger2.debugTag(TAG, "consoleMessage--" + consoleMessage.message());
            // Returning true marks the message handled after it is logged.
            return  true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Logger2.debugTag(TAG, "URL--" + url + "----message---" + message + "----result----" + result.toString());
            // Shows the alert as a native dialog titled with the page URL, and returning true
            // tells the WebView the app handles it. Confirming in the dismiss listener covers both
            // the OK button and any other way the dialog is closed.
            new AlertDialog.Builder(getContext())
                    .setTitle(url)
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // The page's script waits until its alert is confirmed.
                            result.confirm();
                        }
                    })
                    .show();

            return true;
        }
    }

    private class WebPageClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError e) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.debugTag(TAG, "---url--- " + url);
            // Both http and https links match this prefix and go through loadUrl, so they get the
            // same rewrite and mUrl update. Any other scheme, such as tel:, is handed to the
            // system with ACTION_VIEW, and a failure such as no matching app is logged. Returning
            // true stops the WebView from loading the URL itself.
            if (url.startsWith("http")) {
                loadUrl(url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger2.errorTag(TAG, "start app failed:" + e);
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger2.debugTag(TAG, "on page start---url--- " + url);
            // Tracks each started page, including pages reached through goBack, so event checks
            // use the page actually shown.
            mUrl = url;
            // Reapplies the left label from the current flag on each page.
            showLeftText(isShowLeftText());
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger2.debugTag(TAG, "on page finish---url--- " + url);
            hideLoading();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A load error also ends the loading state.
            hideLoading();
            super.onReceivedError(view, request, error);
        }
    }
}
