/*
 * Decides at start-up whether to resume a saved login. init stores the application and context,
 * then checkLogin reads the saved user id, user name and session id. When all three are present it
 * copies them, with the store id and store name, into UserSession, registers the user id as the
 * push alias, greets the user and opens MainActivity; otherwise it opens the login screen. Either
 * way the splash closes.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import cn.jpush.android.api.JPushInterface;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class SplashActivity extends Activity {
    public BaseApplication application;

    private Context context;
    void init(){
        application = (BaseApplication) getApplication();
        context = SplashActivity.this;
        checkLogin();
    }

    private void goLogin() {
        Intent _intent = new Intent(this, LoginActivity_.class);
        // The login screen receives LOGIN_BACK_TYPE set to 1.
        _intent.putExtra("LOGIN_BACK_TYPE", 1);
        startActivity(_intent);
        finish();
    }

    private void goMain() {
        Intent _intent = new Intent(this, MainActivity.class);
        startActivity(_intent);
        finish();
    }

    private void checkLogin() {
        final int userId = SpUtil.getInt("userId");
        final String userName = SpUtil.getString("userName");
        final String sessionId = SpUtil.getString("sessionId");
        // A saved login needs a positive user id and a non-empty name and session id; a user id of
        // 0 or a blank session id sends the user to login.
        if (userId > 0 && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(sessionId)) {
            //本地存在用户信息，默认执行登录操作
            int storeId = SpUtil.getInt("storeId");
            String storeName = SpUtil.getString("storename");
            UserSession.setUserId(userId);
            UserSession.setStoreId(storeId);
            UserSession.setUserName(userName.trim());
            UserSession.setSessionId(sessionId);
            UserSession.setStoreName(storeName);
            UserSession.setIsLogin(true);
            // The alias is the user id as a string, tags are null, and the callback ignores the
            // result.
            JPushInterface.setAliasAndTags(SplashActivity.this, "" + userId, null, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {

                }
            });
            // The name is shown untrimmed in the greeting, although the session stores it trimmed.
            ToastUtil.showToast(SplashActivity.this, "欢迎您回来," + userName);
            goMain();
            finish();
        } else {
            //未登录过，跳转登录界面
            goLogin();
            finish();
        }
    }
}
