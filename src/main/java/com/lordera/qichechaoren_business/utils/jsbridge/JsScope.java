/*
 * Exposes static methods that a page in a WebView calls through a JavaScript bridge to read app
 * state and to trigger native actions. Every method takes the calling WebView first and uses it
 * only for its Context, or not at all. Some methods return a String at once, built from
 * UserSession, MemberInfoCache, SpUtil or area data. Others take a JsCallback, queue a GsonRequest
 * or HttpRequest, and later hand the page the JSON-serialized response, or the JSON of
 * getErrorResponse when a GsonRequest fails. Values saved with SpUtil here can be read back by
 * later calls from the page.
 */
package com.lordera.qichechaoren_business.utils.jsbridge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.config.ApiUrls;

import app.model.TimestampBean;

import app.network.GsonRequest;

import store.area.AreaStoreUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.goods.bean.AddCart;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.MsgInfoRequester;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountBean;
import com.lordera.qichechaoren_business.librarypublic.bean.LicenseBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.event.CartRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.AreaListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ProtocolUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.order.order_sure.view.LanroRexActivity;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;
import com.lordera.qichechaoren_business.route.jumpargs.GoodDetailArags;
import com.lordera.qichechaoren_business.store.lorrorio.view.AlipayCallBackActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity;
import com.xuchun.jsbridge.JsCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JsScope {
    /**
     * Used both as the log tag and as the tag set on every GsonRequest queued here, so all those
     * requests share one tag in the shared request queue.
     */
    private static final String TAG = "JsScope";

    public static String getHost(WebView view) {
        // The configured base URL is passed through ApiUrls.toHttps before the page gets it; the
        // WebView argument is not used.
        String baseUrl = ApiUrls.getBaseUrl();
        return ApiUrls.toHttps(baseUrl);
    }

    public static String getBUserId(WebView view) {
        // String.valueOf turns the session value into text, so the page always gets a String even
        // when the session holds a number.
        return String.valueOf(UserSession.getUserId());
    }

    public static String getSessionId(WebView view) {
        return String.valueOf(UserSession.getSessionId());
    }

    public static String getPurchaseId(WebView view) {
        return String.valueOf(UserSession.getPurchaseId());
    }

    public static String getStoreId(WebView view){
        // A numeric store id such as 1024 reaches the page as "1024"; getPurchaseInfo treats ids
        // of 0 or less as having no store.
        return String.valueOf(UserSession.getStoreId());
    }

    public static String getIMEI(WebView view) {
        return AppUtil.getDeviceId(InitManager.getApplication());
    }


    public static String getStoreName(WebView view) {
        return UserSession.getStoreName();
    }

    /**
     * Builds a small JSON object from the selected area: index 1 of getAreasId is the city and
     * index 2 the area, so the array must hold at least three entries. Both values are sent as
     * strings, e.g. ids 12 and 34 give {"cityId":"12","areaId":"34"}.
     */
    public static String getAreaInfo(WebView webView) {
        JSONObject jsonObject = new JSONObject();
        int cityId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1];//城市id
        int AreaId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2];//区域id
        // Stays null if a put throws, and null is then what the page receives.
        String info = null;
        try {
            jsonObject.put("cityId", cityId + "");
            jsonObject.put("areaId", AreaId + "");
            info = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 返回给H5AccountBean实例,参考客户端
     *
     * @param view
     * @return String
     */
    public static String getLoginAccount(WebView view) {
        AccountBean accountBean = new AccountBean();
        // Defaults to false, so the account is reported as not an employee when the key was never
        // written.
        boolean isEmployee = SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false);//获取传过来的登陆账号类型值，区分为员工或者店长
        accountBean.setEmployee(isEmployee);
        accountBean.setLoginAccount(UserSession.getUserName());
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(accountBean);
    }

    public static String getStoreIcon(WebView view){
        return MemberInfoCache.getFace();
    }
    public static String getPhone(WebView view) {
        return MemberInfoCache.getPhone();
    }
    public static void jumpToMainActivtiy(WebView webView){
        Intent intent = new Intent(webView.getContext(), HomeActivity.class);
        webView.getContext().startActivity(intent);
    }

    /**
     * Requests the area list with no parameters; on success only the info part of the response is
     * serialized to the page, and a null response leaves the callback uncalled.
     */
    public static void getAreaList(WebView view, final JsCallback jsCallback) {
        Map<String, String> map = new HashMap<String, String>();
        Type clazz = new TypeToken<AreaListResponse>() {
        }.getType();
        // Uses method code 0, as getPurchaseInfo does for its read, while the submit and check
        // calls below use code 1.
        final GsonRequest gsonRequest = new GsonRequest(0, ApiUrls.areaListCheckAccessUrl, map, clazz,
                new Response.Listener<AreaListResponse>() {
                    @Override
                    public void onResponse(AreaListResponse baseResponse) {
                        if (baseResponse != null) {
                            try {
                                jsCallback.apply(GsonUtils.toJson(baseResponse.getInfo()));
                            } catch (JsCallback.JsCallbackException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    // The page always gets the shared error JSON first; the failure is logged
                    // afterwards.
                    jsCallback.apply(GsonUtils.toJson(getErrorResponse()));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                Logger2.warn(TAG, "httpSubmit failed:" + volleyError);
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * Sends the given number under the key "certificationNO" with a fixed certificationType of
     * "1"; the whole TwlResponse, not just its info, goes back to the page.
     */
    public static void httpCheckQualification(WebView view, String ceftificationNo, final JsCallback jsCallback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("certificationNO", ceftificationNo);
        map.put("certificationType", "1");
        Type clazz = new TypeToken<TwlResponse<Boolean>>() {
        }.getType();
        final GsonRequest gsonRequest = new GsonRequest(1, ApiUrls.checkCertificationDupUrl, map, clazz,
                new Response.Listener<TwlResponse<Boolean>>() {
                    @Override
                    public void onResponse(TwlResponse<Boolean> baseResponse) {
                        if (baseResponse != null) {
                            try {
                                jsCallback.apply(GsonUtils.toJson(baseResponse));
                            } catch (JsCallback.JsCallbackException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    jsCallback.apply(GsonUtils.toJson(getErrorResponse()));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                Logger2.warn(TAG, "httpCheckQualification failed:" + volleyError);
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    public static void getPurchaseInfo(WebView view, final JsCallback jsCallback) {
        // Only a positive store id triggers the request; with no store the callback fires at once
        // with a JSON-serialized empty string, so the page always gets an answer.
        if (UserSession.getStoreId() > 0) {
            // No parameters are put in the request, so the store id is not sent here in a map.
            Map<String, String> map = null;
            Type clazz = new TypeToken<TwlResponse<LicenseBean>>() {
            }.getType();
            final GsonRequest gsonRequest = new GsonRequest(0, ApiUrls.getStoreRecordByIdUrl, map, clazz,
                    new Response.Listener<TwlResponse<LicenseBean>>() {
                        @Override
                        public void onResponse(TwlResponse<LicenseBean> baseResponse) {
                            if (baseResponse != null) {
                                try {
                                    jsCallback.apply(GsonUtils.toJson(baseResponse));
                                } catch (JsCallback.JsCallbackException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    try {
                        jsCallback.apply(GsonUtils.toJson(getErrorResponse()));
                    } catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                    Logger2.warn(TAG, "httpGetLicense failed:" + volleyError);
                }
            });
            gsonRequest.setTag(TAG);
            RequestQueueUtil.getRequestQueue().add(gsonRequest);
        } else {
            try {
                jsCallback.apply(GsonUtils.toJson((Object) ""));
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the page's data string unchanged under "storeBusinessInfoRo" and returns the whole
     * response as JSON; it differs from submitPurAuthorData only in the URL it posts to.
     */
    public static void submitStoreAuthorData(WebView view, String data, final JsCallback jsCallBack) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("storeBusinessInfoRo", data);
        Type clazz = new TypeToken<TwlResponse<PermissionCheckBean>>() {
        }.getType();
        final GsonRequest gsonRequest = new GsonRequest(1, ApiUrls.addBusinessInfoUrl, map, clazz,
                new Response.Listener<TwlResponse<PermissionCheckBean>>() {
                    @Override
                    public void onResponse(TwlResponse<PermissionCheckBean> baseResponse) {
                        if (baseResponse != null) {
                            try {
                                jsCallBack.apply(GsonUtils.toJson(baseResponse));
                            } catch (JsCallback.JsCallbackException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    jsCallBack.apply(GsonUtils.toJson(getErrorResponse()));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                Logger2.warn(TAG, "httpApply failed:" + volleyError);
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * Same flow as submitStoreAuthorData, but it posts to ApiUrls.addBusinessInfoAltUrl.
     */
    public static void submitPurAuthorData(WebView view, String data, final JsCallback jsCallBack) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("storeBusinessInfoRo", data);
        Type clazz = new TypeToken<TwlResponse<PermissionCheckBean>>() {
        }.getType();
        final GsonRequest gsonRequest = new GsonRequest(1, ApiUrls.addBusinessInfoAltUrl, map, clazz,
                new Response.Listener<TwlResponse<PermissionCheckBean>>() {
                    @Override
                    public void onResponse(TwlResponse<PermissionCheckBean> baseResponse) {
                        if (baseResponse != null) {
                            try {
                                jsCallBack.apply(GsonUtils.toJson(baseResponse));
                            } catch (JsCallback.JsCallbackException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    jsCallBack.apply(GsonUtils.toJson(getErrorResponse()));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                Logger2.warn(TAG, "httpApply failed:" + volleyError);
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    public static void callDial(WebView view, String number) {
        // replace removes every hyphen, so "400-123-4567" is dialled as "4001234567"; a number
        // without hyphens passes through unchanged.
        if (number.contains("-")) {
            number = number.replace("-", "");
        }
        AppUtil.callPhone(view.getContext(), number);
    }

    public static String getSalerPhone(WebView view) {
        return StoreInfoUtil.getSalesManPhone();
    }

    public static String getKeFuPhone(WebView view) {
        // Returns the current value of a static field, so the page sees whatever CallPhoneManager
        // holds at call time.
        return CallPhoneManager.servicePhoneDisplay;
    }

    /**
     * Works only when the WebView lives in a WebActivity; any other context does nothing and the
     * callback is never called.
     */
    public static void selectPhoto(WebView view, final JsCallback jsCallback){
        // The callback is stored on the activity, which also acts as camera listener, so the
        // picked photo is delivered to the page later through the activity and not by this method.
        if(view.getContext() instanceof WebActivity){
            ((WebActivity) view.getContext()).setIsStream(false);
            ((WebActivity) view.getContext()).setJsCallBack(jsCallback);
            UpdateImgView updateImgView = new UpdateImgView((WebActivity) view.getContext());
            updateImgView.setCameraListener((WebActivity) view.getContext());
            // The panel is shown on the WebView's parent, which must be a View for this cast to
            // succeed.
            updateImgView.show((View) view.getParent());
        }

    }

    /**
     * Unlike the overload above, this neither resets the stream flag nor stores a callback, so
     * whatever callback the activity already holds stays in place.
     */
    public static void selectPhoto(WebView view){
        if(view.getContext() instanceof WebActivity){
            UpdateImgView updateImgView = new UpdateImgView((WebActivity) view.getContext());
            updateImgView.setCameraListener((WebActivity) view.getContext());
            updateImgView.show((View) view.getParent());
        }

    }

    /**
     * Serves protocol text from the local store when it is non-empty; otherwise fetches the
     * message info, saves it, and then reads the same type again from the store.
     */
    public static void getArticle(final WebView webView, final String type, final JsCallback jsCallBack) {
        String protocolContent = ProtocolUtil.getProtocolContent(type);
        if(!TextUtils.isEmpty(protocolContent)){
            try {
                jsCallBack.apply(ProtocolUtil.getProtocolContent(type));
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
            }

        }else {
            MsgInfoRequester.requestMsgInfo(webView.getContext(), new ICallBack<TwlResponse<String>>() {
                @Override
                public void onResponse(TwlResponse<String> response) {
                    ProtocolUtil.saveProtocolResponse(webView.getContext(), response);
                    try {
                        // If the fetched data has no entry for this type, the page gets whatever
                        // getProtocolContent returns for a missing type.
                        jsCallBack.apply(ProtocolUtil.getProtocolContent(type));
                    } catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // On failure the page gets an empty string, not the error JSON used by the
                        // network calls.
                        jsCallBack.apply("");
                    } catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Posts the permission type and returns the whole response; unlike the other success handlers
     * there is no null check, so the callback fires even for a null response.
     */
    public static void checkPermissionStatus(WebView view, String type, final JsCallback jsCallBack) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        Type clazz = new TypeToken<TwlResponse<PermissionCheckBean>>() {
        }.getType();
        final GsonRequest gsonRequest = new GsonRequest(1, ApiUrls.storePermissionCheckUrl, map, clazz,
                new Response.Listener<TwlResponse<PermissionCheckBean>>() {
                    @Override
                    public void onResponse(TwlResponse<PermissionCheckBean> baseResponse) {
                        try {
                            jsCallBack.apply(GsonUtils.toJson(baseResponse));
                        } catch (JsCallback.JsCallbackException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    jsCallBack.apply(GsonUtils.toJson(getErrorResponse()));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
                // Logged at error level, while the other request failures in this class log a
                // warning.
                Logger2.error(TAG, "checkPermission failed:" + volleyError);
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    public static String getVersion(WebView view) {
        return AppUtil.getVersionName(InitManager.getApplication());
    }


    public static void jumpToLoginActivity(WebView view){
        Intent intent = new Intent(view.getContext(), LoginActivity.class);
        // LOGIN_BACK_TYPE is set to 0 before LoginActivity starts.
        intent.putExtra("LOGIN_BACK_TYPE", 0);
        view.getContext().startActivity(intent);
    }

    public static void gotoGoodDetail(WebView view, String goodId){
        // The goods id text is wrapped in GoodDetailArags and routed through PurchaseJumpHelper
        // with the GOOD_DETAIL link.
        PurchaseJumpHelper.jump(view.getContext(), Links.GOOD_DETAIL, new GoodDetailArags(goodId));
    }

    /**
     * Does nothing unless requirePurchase passes. The city and area come from the same getAreasId
     * indexes 1 and 2 as getAreaInfo. Product and quantity are sent exactly as the page gave them.
     * The page gets no result back; feedback is only a toast and events.
     */
    public static void addCart(WebView webView, String product, String quantity){
        if(PurchaseUtil.requirePurchase(webView.getContext(), true)){
            int[] arae = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
            Map<String, String> params = new HashMap<>();
            params.put("product", product);
            params.put("quantity", quantity);
            params.put("cityId", String.valueOf(arae[1]));
            params.put("areaId", String.valueOf(arae[2]));
            // Sent through HttpRequest with method code 2, not GsonRequest, so a failure is only
            // logged and the page gets no error JSON.
            new HttpRequest("JsScope").request(2, ApiUrls.addShopCartUrl, params, new JsonCallback<TwlResponse<AddCart>>() {
                @Override
                public void onFailure(Exception e) {
                    Logger.t("JsScope").w("addGoodsToCart failed:" + e);
                }

                @Override
                public void onResponse(TwlResponse<AddCart> response) throws IOException {
                    // The body runs only when checkResponseCode returns false.
                    if(!ResponseUtil.checkResponseCode(webView.getContext(), response.getCode(), response.getMsg())){
                        AddCart addcart = response.getInfo();
                        if (null != addcart) {
                            // A cart code of 0 or more counts as success: the cart refresh event
                            // is posted and a success toast shown. A negative code shows the
                            // cart's own description instead.
                            if (null != addcart.getCart() && addcart.getCart().getCode() >= 0) {
                                EventBus.getDefault().post(new CartRefreshEvent());
                                com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil.showToast(webView.getContext(), "添加成功！");
                            } else if (null != addcart.getCart()) {
                                com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil.showToast(webView.getContext(), addcart.getCart().getDesc());
                            }
                            // The item count is stored under "CART_NUM" and broadcast in an
                            // IndexEvent whenever info is present, even when the cart result was
                            // negative or missing.
                            int cartItemCount = addcart.getCartItemCount();
                            SharedPrefsUtil.putInt(webView.getContext(), "CART_NUM", cartItemCount);
                            EventBus.getDefault().post(new IndexEvent(cartItemCount));
                        }
                    }
                }
            });
        }
    }

    public static void gotoCart(WebView view){
        if(PurchaseUtil.requirePurchase(view.getContext(), true)){
            // The route service must implement IOpenApiRouteList for this cast; the intent it
            // builds is started from the WebView's context.
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCartActivity();
            view.getContext().startActivity(intent);
        }
    }

    public static void gotoComboDetail(WebView view, String couponId){
        if(PurchaseUtil.requirePurchase(view.getContext(), true)){
            // couponId must be decimal text for a long, e.g. "1024" becomes 1024L inside the
            // TimestampBean; any other text makes parseLong throw.
            PurchaseJumpHelper.jump(view.getContext(), Links.COMBO_DETAIL, new TimestampBean(Long.parseLong(couponId)));
        }
    }

    public static void gotoCouponList(WebView view){
        if(PurchaseUtil.requirePurchase(view.getContext(), true)){
            Intent intent = new Intent(view.getContext(), CouponActivity.class);
            view.getContext().startActivity(intent);
        }
    }

    public static void gotoLanroRex(WebView view, String data){
        // The raw data is logged as JSON and passed on unchanged in the "GOOD" extra.
        Logger2.logJson(TAG, data);
        Intent intent = new Intent(view.getContext(), LanroRexActivity.class);
        intent.putExtra("GOOD", data);
        view.getContext().startActivity(intent);
    }

    public static void saveSelected(WebView view, String data){
        // Overwrites the single value under "KEY_SAVE_SELECTED", which getSelected returns.
        SpUtil.putString("KEY_SAVE_SELECTED", data);
    }

    public static String getSelected(WebView view){
        return SpUtil.getString("KEY_SAVE_SELECTED");
    }

    public static void showToast(WebView view, String msg){
        ToastUtil.showToast(view.getContext(), msg);
    }

    public static void setCacheData(WebView view, String url, String data){
        // The page's URL is used directly as the preference key, so each URL keeps one cached
        // value and a new write replaces it.
        SpUtil.putString(url, data);
    }

    public static String getCacheData(WebView view, String url){
        // A key with no stored value yields "" instead of null.
        return SpUtil.getString(url) == null ? "" : SpUtil.getString(url);
    }
    public static void goToAlipayAuth(WebView view, String url){
        // Without an Alipay client the authorization URL is dropped and only a toast is shown.
        if (AppUtil.isAlipayInstalled(InitManager.getApplication())) {
            //打开支付宝授权页
            Intent intent = new Intent(view.getContext(), AlipayCallBackActivity.class);
            intent.putExtra("KEY_TYPE_AUTH_URL", url);
            view.getContext().startActivity(intent);
        }else{
            ToastUtil.showToast(view.getContext(), R.string.alipay_client_not_install);
        }
    }
    public static void goToFacePay(WebView view){
        Intent intent = new Intent(view.getContext(), StoreFaceToFacePayActivity.class);
        view.getContext().startActivity(intent);
    }
    public static boolean hasPurchasePermission(WebView view){
        // Answers synchronously from the approval state PurchaseUtil holds; no request is made.
        return PurchaseUtil.isPurchaseApproved();
    }

    public static String getPrintFittingsList(WebView view){
        // Only reads the key; nothing in this class writes it.
        return SpUtil.getString("SEARCH_FITTINGS_PRINT_FITTINGS_KEY");
    }

    /**
     * http网络请求失败时返回一个错误的提示
     */
    private static BaseResponse getErrorResponse() {
        // Every GsonRequest error listener in this class sends this object, so the page can detect
        // a network failure by the code -888888.
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(-888888);
        baseResponse.setMsg("网络请求错误");
        return baseResponse;
    }
}
