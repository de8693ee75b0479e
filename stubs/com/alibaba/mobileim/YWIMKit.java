// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// an IM kit bound to an account: login asks the IM server's stand-in (the stand-in backend) whether the account and
// password are the ones the backend handed out, logout succeeds at once, and the chat screen is ChattingActivity.
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.login.IYWLoginService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import app.config.ApiUrls;

/**
 * The IM kit of one account, made by {@link YWAPI#getIMKitInstance}. Its login service posts the
 * account and password to the IM server's stand-in ({@code /openim/login} on the app's server) and
 * answers onSuccess or onError with the server's code on the main thread; logout (of a session
 * that the server does not keep) answers onSuccess. The chat screen is {@link ChattingActivity}.
 */
public class YWIMKit {
    /**
     * Error code given to login callbacks: the IM service cannot be reached.
     */
    private static final int ERROR_NO_SERVICE = -1;

    private final String userId;
    private final String appKey;
    private final IYWLoginService loginService = new IYWLoginService() {
        @Override
        public void login(final YWLoginParam param, final IWxCallback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int code = ERROR_NO_SERVICE;
                    String msg = "OpenIM is not available";
                    try {
                        HttpURLConnection post = (HttpURLConnection) new URL(ApiUrls.baseUrl + "/openim/login").openConnection();
                        post.setDoOutput(true);
                        post.getOutputStream().write(("userId=" + URLEncoder.encode(param.getUserId(), "UTF-8")
                                + "&password=" + URLEncoder.encode(param.getPassword(), "UTF-8")).getBytes("UTF-8"));
                        Scanner in = new Scanner(post.getInputStream(), "UTF-8").useDelimiter("\\A");
                        JSONObject answer = new JSONObject(in.next());
                        in.close();
                        code = answer.getInt("code");
                        msg = answer.optString("msg");
                    } catch (IOException | JSONException e) {
                        msg = e.toString();
                    }
                    final int result = code;
                    final String info = msg;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) {
                                return;
                            }
                            if (result == 0) {
                                callback.onSuccess();
                            } else {
                                callback.onError(result, info);
                            }
                        }
                    });
                }
            }).start();
        }

        @Override
        public void logout(IWxCallback callback) {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    };

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }

    /** An intent for the stand-in's chat screen with the contact (its account and service group). */
    public Intent getChattingActivityIntent(EServiceContact contact) {
        return new Intent(YWChannel.getApplication(), ChattingActivity.class)
                .putExtra(ChattingActivity.EXTRA_CONTACT, contact.getUserId())
                .putExtra(ChattingActivity.EXTRA_GROUP, contact.getGroupId());
    }
}
