/*
 * Launch screen that routes the user to the version guide, the login screen or the home screen,
 * and also fetches message texts and pay configuration to cache locally. init reads the stored
 * user id, name, session id and purchase id from SpUtil. autoLogin then calls toLogin when any
 * credential is missing, and login otherwise. Both of these first call toGuide, which opens
 * VersionGuideActivity when the stored version code is below the installed one. The two network
 * requests from onCreate store their results in SpUtil and PayInfoStore. onDestroy cancels queued
 * requests tagged TAG or "AddressData".
 */
package com.lordera.qichechaoren_business.usercommon.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.MsgInfoRequester;
import com.lordera.qichechaoren_business.librarypublic.bean.MsgDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PayInfoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.PayInfoStore;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.VersionGuideActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 闪屏页面，第一次安装时会进入新手引导页
 */

public class SplashActivity extends Activity {
    /**
     * Used as the log tag, as the tag prefix for the pay config request and in onDestroy's
     * cancelAll.
     */
    private static final String TAG = "SplashActivity";

    /**
     * Request code checked in onActivityResult. A cancelled result for it ends the whole process.
     */
    private static final int REQUESTVERIFYGETURE = 11;
    public Application mApp;
    private Context mContext;
    private int mUserId;
    private String mUserName;
    private String mSessionId;
    private String cId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing runs first. finish() only schedules the activity's destruction, so the two
        // requests below are still queued afterwards.
        init();
        getMsgInfo();
        loadWXInfo();
    }

    /**
     * 获取微信支付配置信息
     */
    private void loadWXInfo() {
        // A TypeToken keeps the nested generic type, so Gson can build TwlResponse with a
        // PayInfoBean info.
        Type type = new TypeToken<TwlResponse<PayInfoBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        // Fixed channel parameter sent with the pay config request.
        params.put("channel", "4");
        GsonRequest<TwlResponse<PayInfoBean>> request = new GsonRequest<TwlResponse<PayInfoBean>>(1, ApiUrls.payConfigUrl,
                params, type, new Response.Listener<TwlResponse<PayInfoBean>>() {
            @Override
            public void onResponse(TwlResponse<PayInfoBean> response) {
                handlePayInfoResponse(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warnTag(TAG, "getMsgInfo failed:" + error);
            }
        });
        // This tag is TAG plus a suffix, and it is the value cancelAll must match to drop this
        // request.
        request.setTag(TAG + "PayConfig");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 处理返回付款详情
     *
     * @param response 返回数值
     */
    private void handlePayInfoResponse(TwlResponse<PayInfoBean> response) {
        // Returns early on a null response or when ResponseUtil.checkResponse returns true.
        // Otherwise it saves every config from the response's info through PayInfoStore.
        if (response == null || ResponseUtil.checkResponse(mContext, response))
            return;
        PayInfoBean payInfoBean = response.getInfo();
        List<PayInfoBean.PayInfo> payInfos = payInfoBean.getConfigs();
        for (PayInfoBean.PayInfo payInfo : payInfos) {
            PayInfoStore.savePayInfo(payInfo);
        }
    }

    private void getMsgInfo() {

        MsgInfoRequester.requestMsgInfo(this, new ICallBack() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.errorTag(TAG, "getMsgInfo failed:" + error);
            }

            @Override
            public void onResponse(BaseResponse response) {
                // The message info arrives as a JSON string inside TwlResponse, so it is parsed
                // into a list below.
                handleMsgInfoResponse((TwlResponse<String>) response);
            }


            public void handleMsgInfoResponse(TwlResponse<String> response) {
                if (response.getInfo() == null) {
                    return;
                }
                Type type = new TypeToken<List<MsgDetailBean>>() {
                }.getType();

                if (response.getInfo() != null) {
                    try {
                        // Each message is stored under two keys suffixed with its id. For example,
                        // id 7 gives "KEY_TYPE_MSG_DETAIL7" for the content and
                        // "KEY_TYPE_MSG_DETAIL_TITLE7" for the title.
                        for (MsgDetailBean msgDetailBean : (List<MsgDetailBean>) new Gson()
                                .fromJson(response.getInfo(), type)) {
                            SpUtil
                                    .putString(
                                            "KEY_TYPE_MSG_DETAIL"
                                                    + msgDetailBean.getId(),
                                            msgDetailBean.getContent());
                            SpUtil
                                    .putString(
                                            "KEY_TYPE_MSG_DETAIL_TITLE"
                                                    + msgDetailBean.getId(),
                                            msgDetailBean.getTitle());
                        }
                    } catch (Exception e) {
                        // Any parse or store exception is only logged, and messages already
                        // written before it stay stored.
                        Logger2.errorTag(TAG, e.getMessage());
                    }
                }
            }

        });
    }

    void init() {
        mContext = this;
        mApp = getApplication();
        // These reads must come before autoLogin, which decides the route from these fields.
        mUserId = SpUtil.getInt("userId");
        mUserName = SpUtil.getString("userName");
        mSessionId = SpUtil.getString("sessionId");
        // The purchase id is converted to a string and later given to GrowingIOUtils as the user
        // id.
        cId = String.valueOf(SpUtil.getInt("purchaseId"));
        autoLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK continues with login. RESULT_CANCELED closes this screen and ends the process.
        if (requestCode == REQUESTVERIFYGETURE && RESULT_OK == resultCode) {
            login();
        } else if (requestCode == REQUESTVERIFYGETURE
                && RESULT_CANCELED == resultCode) {
            finish();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private void toLogin() {
        // toGuide returns true when it has already opened the guide and finished, so the login
        // screen opens only when no guide is due.
        if (!toGuide(254)) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("LOGIN_BACK_TYPE", 1);
            startActivity(loginIntent);
            finish();
        }
    }

    private void toMain() {
        Intent mainIntent = new Intent(this, HomeActivity.class);
        startActivity(mainIntent);
        finish();
    }

    private void autoLogin() {
        // Login is automatic only with a positive user id and a non-empty user name and session
        // id. Otherwise the user goes to the login route.
        if (mUserId <= 0 || TextUtils.isEmpty(mUserName)
                || TextUtils.isEmpty(mSessionId)) {
            toLogin();
            finish();
        } else {
            login();
        }
    }


    private boolean toGuide(int targetActivityWhenGuideDone) {
        int currentVersion;
        // The stored code defaults to 0 when it was never saved, so a first launch shows the guide
        // whenever the installed version code is positive.
        currentVersion = SpUtil.getIntWithDefault(
                "KEY_VERSION_CODE", 0);

        // Example: stored 0 and installed 12 shows the guide and stores 12. On the next launch, 12
        // < 12 is false, so the guide is skipped.
        boolean toGuide = currentVersion < AppUtil
                .getVersionCode(this);
        if (toGuide) {
            Intent guideIntent = new Intent(this, VersionGuideActivity.class);
            // The caller's value is handed to the guide unchanged under KEY_TARGET_ACTIVITY.
            guideIntent.putExtra("KEY_TARGET_ACTIVITY",
                    targetActivityWhenGuideDone);
            startActivity(guideIntent);
            // The new version code is saved as soon as the guide opens, so the guide appears only
            // once per version even if the user leaves it early.
            SpUtil.putInt("KEY_VERSION_CODE",
                    AppUtil.getVersionCode(this));
            finish();
            return true;
        }
        return false;
    }

    private void login() {
        // Session restore, the push alias and the analytics and crash user ids are set before the
        // guide check, so they apply even when the guide opens instead of the home screen.
        UserSession.restoreLoginState();
        PushUtil.bindAlias(this, mUserId + "");
        GrowingIOUtils.setUserId(String.valueOf(cId));
        BuglyUtil2.setUserId(String.valueOf(mUserId));
        GrowingIOUtils.setImei();

        if (!toGuide(255)) {
            ToastUtil.showToast(this, "欢迎您回来," + mUserName);
            toMain();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests tagged TAG or "AddressData" so their callbacks do not run after
        // this screen is gone.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        RequestQueueUtil.getRequestQueue().cancelAll("AddressData");
        super.onDestroy();
    }

}
