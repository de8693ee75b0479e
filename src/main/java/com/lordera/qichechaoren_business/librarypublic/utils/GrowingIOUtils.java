/*
 * Wraps the GrowingIO analytics SDK. init starts it with the app's channel from ChannelUtils. The
 * other methods reach it through GrowingIO.getInstance() or its static trackWebView to pass web
 * views, banners and user attributes.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Application;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.lordera.qichechaoren_business.librarypublic.InitManager;

import java.util.List;

public class GrowingIOUtils {

    public static void init(Context context){
        startGrowingIO(context);
    }

    /**
     * The context is cast to Application, so a plain Activity context throws ClassCastException.
     */
    private static void startGrowingIO(Context context){
        GrowingIO.startWithConfiguration(((Application) context), new Configuration()
                .setChannel(ChannelUtils.getChannel(context))
                .useID()
                .trackAllFragments());
    }

    public static void trackWebView(WebView webView, WebChromeClient webChromeClient) {
        GrowingIO.trackWebView(webView, webChromeClient);
    }

    public static void trackBannerPager(ViewPager viewPager, List<String> bannerInfoList) {
        GrowingIO.getInstance().trackBanner(viewPager, bannerInfoList);
    }

    public static void trackBannerAdapter(AdapterView adapterView, List<String> bannerInfoList) {
        GrowingIO.getInstance().trackBanner(adapterView, bannerInfoList);
    }

    public static void trackBannerRecycler(RecyclerView recyclerView, List<String> bannerInfoList) {
        GrowingIO.getInstance().trackBanner(recyclerView, bannerInfoList);
    }

    /**
     * Null or empty parts become empty strings, so the text never contains null. A title of Sale
     * alone gives 图片 =  ; 标题 = Sale ; 链接地址 =  ; 名称 = .
     */
    public static String buildBannerInfo(String imageUrl, String title, String path, String name){
        return "图片 = " + (TextUtils.isEmpty(imageUrl)?"":imageUrl) + " ; " +
                "标题 = " + (TextUtils.isEmpty(title)?"":title) + " ; " +
                "链接地址 = " + (TextUtils.isEmpty(path)?"":path) + " ; " +
                "名称 = " + (TextUtils.isEmpty(name)?"":name);
    }

    public static void setUserId(String userId){
        applyUserId(userId);
    }

    public static void setImei(){
        // The device id comes from AppUtil using the Application from InitManager, not from a
        // caller's context.
        GrowingIO.getInstance().setCS2("imei", AppUtil.getDeviceId(InitManager.getApplication()));
    }

    private static void applyUserId(String userId){
        GrowingIO.getInstance().setCS1("user_id", userId);
    }

    public static String getSessionId() {
        String sessionId = "6848cae6-aa20-44b4-b57e-e4ec2f2a19f8";
        try {
            // If the SDK returns null or throws, the fixed string above is returned instead.
            sessionId = GrowingIO.getInstance().getSessionId() == null ? sessionId : GrowingIO.getInstance().getSessionId();
        } catch (Exception e) {
        }
        return sessionId;
    }
}
