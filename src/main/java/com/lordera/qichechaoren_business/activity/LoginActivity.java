/*
 * Runs the login screen: it fills the username from the last saved login, checks both fields, and
 * posts the username with the MD5 hash of the password to the login endpoint. When the response
 * passes HttpUtil.handleResponse, the returned user, store and session data is copied into both
 * SpUtil and UserSession, the JPush alias is set, and MainActivity replaces this screen. The clear
 * buttons follow the text-change callback, which shows or hides them. The back key goes through a
 * two-press exit guard whose flag is static and is cleared on a background thread two seconds
 * after the first press.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.response.LoginResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.utils.HttpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import cn.jpush.android.api.JPushInterface;

import cn.jpush.android.api.TagAliasCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;

import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;
import org.apache.http.Header;
import org.json.JSONObject;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity2{
    /**
     * Static, so it is shared by every LoginActivity instance and lives as long as the class. It
     * is set by the first back press and cleared two seconds later by resetExitFlag.
     */
    private static boolean exitConfirmPending = false;
    @ViewById(R.id.username_edittext)
    EditText usernameEdit;
    @ViewById(R.id.password_edittext)
    EditText passwordEdit;
    @ViewById
    View usernameClearView;
    @ViewById
    View passwordClearView;
    @ViewById
    Button loginButton;
    
    /**
     * Back is handled entirely by handleBackPress, and super is skipped, so the default back
     * behaviour never runs here. Every other key falls through to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            // Returning false after handleBackPress has already acted is deliberate: the back
            // press is never passed to super.onKeyDown.
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    
    /**
     * Runs once the annotated views are bound, so usernameEdit and passwordEdit are non-null here.
     */
    @AfterViews
    void initInputs(){
        // Reads the "username" key that a successful login writes, so the last user who logged in
        // sees their name already filled in.
        usernameEdit.setText(SpUtil.getString("username"));
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                boolean result = false;
                // Only the IME Done action starts a login and returns true to consume it. Other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    result = true;
                    attemptLogin();
                }
                return result;
            }
        });
    }
    
    /**
     * One handler serves both inputs. It switches on the view id and hides the matching clear
     * button when the field is empty. Clearing a field from onClearClick also passes through here,
     * so the button disappears.
     */
    @TextChange({ R.id.username_edittext, R.id.password_edittext })
    void onInputTextChanged(CharSequence text, TextView textView, int start, int before, int count) {
        switch (textView.getId()) {
            case R.id.username_edittext:
                if (text.length() == 0) {
                    usernameClearView.setVisibility(View.INVISIBLE);
                } else {
                    usernameClearView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.password_edittext:
                if (text.length() == 0) {
                    passwordClearView.setVisibility(View.INVISIBLE);
                } else {
                    passwordClearView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    
    /**
     * Both values are trimmed before the check, so input made only of spaces counts as empty and
     * produces the toast instead of a request.
     */
    @Click(R.id.login_button)
    void attemptLogin() {
        String mUsername = usernameEdit.getText().toString().trim();
        String mPassword = passwordEdit.getText().toString().trim();
        if ((StringUtils.isEmpty(mUsername)) || (StringUtils.isEmpty(mPassword))) {
            ToastUtil.show(this, "用户名和密码不能为空！");
        } else {
            requestLogin();
        }
    }
    
    /**
     * Re-reads the fields rather than taking values from attemptLogin, so the same trimmed text is
     * sent.
     */
    private void requestLogin() {
        RequestParams params = new RequestParams();
        
        params.put("username", usernameEdit.getText().toString()
            .trim());
        // The password is sent as the lowercase hex of the MD5 of the trimmed text. If hashing
        // throws, the "password" param is simply not added and the request still goes out.
        try {
            params.put("password",
                Md5Util.md5(passwordEdit.getText().toString().trim())
                    .toLowerCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(context).post(HttpMethod.loginUrl, params,
            new TwlJsonHttpResponseHandler() {
                @Override
                public void handleSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                    // The body is parsed into LoginResponse only when handleResponse returns false
                    // for it. On a true result nothing is stored and the screen stays open.
                    if (!HttpUtil.getInstance(context)
                        .handleResponse(response.toString())) {
                        Gson gson = new Gson();
                        LoginResponse loginResponse = gson.fromJson(response.toString(),
                            LoginResponse.class);
                        if (loginResponse != null) {
                            // Persists user id, store id, typed user name, session id and store
                            // name to preferences, so they survive a restart. UserSession gets the
                            // same values below for in-memory use.
                            SpUtil.putInt("userId",
                                loginResponse.getInfo()
                                    .getUserId());
                            SpUtil.putInt("storeId",
                                loginResponse.getInfo()
                                    .getStoreId());
                            SpUtil.putString("userName",
                                usernameEdit.getText().toString()
                                    .trim());
                            SpUtil.putString("sessionId",
                                loginResponse.getInfo()
                                    .getSessionId());
                            SpUtil.putString(
                                "storename",
                                loginResponse.getInfo()
                                    .getStoreName());
                            UserSession.setIsLogin(true);
                            UserSession.setUserId(loginResponse.getInfo()
                                .getUserId());
                            UserSession.setStoreId(loginResponse.getInfo()
                                .getStoreId());
                            UserSession.setUserName(usernameEdit.getText()
                                .toString().trim());
                            UserSession.setSessionId(loginResponse.getInfo()
                                .getSessionId());
                            UserSession.setStoreName(loginResponse.getInfo()
                                .getStoreName());
                            // "username" is the key initInputs reads back on the next launch, and
                            // "password" is overwritten with an empty string. A separate
                            // "userName" key was already written above.
                            SpUtil.putString("username",
                                UserSession.getUserName());
                            SpUtil
                                .putString("password", "");
                            // Registers the numeric user id, as a string, as this device's push
                            // alias, with no tags. The result callback ignores the outcome.
                            JPushInterface.setAliasAndTags(context, loginResponse
                                .getInfo().getUserId() + "", null,
                                new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i,
                                                          String s,
                                                          Set<String> set) {
                                    
                                    }
                                });
                            ToastUtil.show(context, "欢迎您回来,"
                                + usernameEdit.getText().toString()
                                .trim());
                            // finish() removes the login screen, so back from MainActivity does
                            // not return here.
                            startActivity(new Intent(context,
                                MainActivity.class));
                            finish();
                        }
                    }
                }
                
                @Override
                public void handleFailure(int statusCode, Header[] headers,
                                          String errorResponse, Throwable e) {
                
                }
            });
    }
    
    @Click
    void openResetPassword() {
        startActivity(new Intent(context, ResetPasswordActivity.class));
    }
    
    // Back type 0 just closes the screen; otherwise a second back press logs out and exits
    private void handleBackPress() {
        // The caller picks the behaviour through the LOGIN_BACK_TYPE extra. A missing extra reads
        // as 0 and simply closes the screen.
        int type = getIntent().getIntExtra("LOGIN_BACK_TYPE", 0);
        if (type == 0) {
            finish();
        } else {
            // First press: arm the flag, warn with the click-twice string plus the app name, and
            // schedule the flag to be cleared.
            if (!exitConfirmPending) {
                exitConfirmPending = true;
                ToastUtil.show(getApplicationContext(), getResources()
                    .getString(R.string.click_twice_exit_warn)
                    + getResources().getString(R.string.app_name));
                // Clears the flag on a background thread after 2000 ms. For example, presses at 0
                // s and 1.5 s exit the app, while presses at 0 s and 2.5 s only show the warning
                // again.
                resetExitFlag();
            } else {
                // Second press within the window: broadcast the logout request action and close
                // this screen.
                sendBroadcast(new Intent("android.intent.action.USER_LOGOUT_REQ"));
                finish();
                // The process is torn down only when AppUtil reports this activity as the only one
                // running. Otherwise only this screen finishes.
                if (AppUtil.getRunningActivityCount(LoginActivity.this) == 1) {
                    System.exit(
                        0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
    }
    
    @Background(delay = 2000)
    void resetExitFlag() {
        exitConfirmPending = false;
    }
    
    @Click
    void callServicePhone(){
        CallPhoneManager.showServiceDialog(context);
    }
    
    /**
     * Both clear wrappers share one handler, keyed by view id. Setting empty text fires
     * onInputTextChanged, which hides the matching clear button.
     */
    @Click({ R.id.username_clear_wrapper, R.id.password_clear_wrapper })
    void onClearClick(View v){
        switch (v.getId()){
            case R.id.username_clear_wrapper:
                usernameEdit.setText("");
                break;
            case R.id.password_clear_wrapper:
                passwordEdit.setText("");
        }
    }
    
    
}
