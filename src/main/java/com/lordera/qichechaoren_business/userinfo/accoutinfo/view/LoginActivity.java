/*
 * Login screen with two modes: account and password login, and phone plus verification code
 * registration, toggled by tapping tvregister. The mode lives as a Boolean tag on tvregister that
 * isPasswordLogin reads, and each switch swaps the presenter, labels, hints and input filters.
 * Text watchers enable the login button only while both fields hold non-blank text; toHome checks
 * the network and inputs, then hands the parameters to the presenter, whose results return through
 * the ILoginContract.IView callbacks. onResume asks the presenter for the login status, which
 * decides whether the register entry is shown, and the back key is routed through the presenter to
 * exit().
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.event.OffsetEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ProtocolUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.ILoginContract;
import com.lordera.qichechaoren_business.userinfo.setting.view.ResetPasswordActivity;

import accountinfo.LoginPresenter;
import accountinfo.RegisterPresenter;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements ILoginContract.IView {

    private TextView tvcalltel,tvforgetpwd;

    private EditText et_password;

    private EditText et_uesr;

    private ImageView v_deluser;

    private ImageView v_delpwd;

    private Button mBtLogin;
    private Button bt_change_environment;
    private ImageView iv_login_bg;
    private LinearLayout ll_send_verife_code;
    private TextView tv_alert, tv_send_verife_code, tv_account, tv_password;
    /**
     * True only while the registration mode is active; getLoginParams then also sends the field
     * text as authCode.
     */
    private boolean mIsRegister;

    private static final String TAG = "LoginActivity";
    /**
     * Static, so it is shared by every LoginActivity instance; it is set by the first back press
     * and cleared 1500 ms later by changExitStatic.
     */
    private static boolean isExit = false;

    private Activity mActivtiy;
    /**
     * Replaced with a RegisterPresenter or LoginPresenter on every mode switch, so later calls go
     * to whichever presenter matches the current mode.
     */
    private ILoginContract.IPresenter mPresenter;

    private TextView tvregister;

    /**
     * Keeps the clear icon and the login button in step with the username text on every edit.
     */
    SimpleTextWatcher userTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setDeleteViewVisibility(s.toString(), v_deluser);
            mBtLogin.setEnabled(!checkInputIsEmpty());
        }
    };

    SimpleTextWatcher passwTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setDeleteViewVisibility(s.toString(), v_delpwd);
            mBtLogin.setEnabled(!checkInputIsEmpty());
        }
    };
    /**
     * Main-looper handler used only to reset isExit after the exit delay.
     */
    private Handler mLogOuthandler = new Handler(Looper.getMainLooper());

    private IOpenApiRouteList userInfoRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mActivtiy = this;

        tvcalltel = (TextView) findViewById(R.id.tv_calltel);
        tvforgetpwd = (TextView) findViewById(R.id.tv_forgetpwd);
        tvregister = (TextView) findViewById(R.id.tv_register);
        et_uesr = (EditText) findViewById(R.id.et_uesr);
        et_password = (EditText) findViewById(R.id.et_password);
        v_deluser = (ImageView) findViewById(R.id.v_deluser);
        v_delpwd = (ImageView) findViewById(R.id.v_delpwd);
        bt_change_environment = (Button) findViewById(R.id.bt_change_environment);
        mBtLogin = (Button) findViewById(R.id.bt_login);
        iv_login_bg = (ImageView) findViewById(R.id.iv_login_bg);
        Button gotoTestActivity = (Button)findViewById(R.id.gotoTestActivity);

        ll_send_verife_code  = (LinearLayout) findViewById(R.id.ll_send_verife_code);
        tv_alert = (TextView) findViewById(R.id.tv_alert);
        tv_send_verife_code = (TextView) findViewById(R.id.tv_send_verife_code);
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_password = (TextView) findViewById(R.id.tv_password);

        // Created before init() so the presenter already exists when the editor action or the
        // update check calls back.
        mPresenter = new LoginPresenter(this, TAG);
        init();

        // Each view gets its own listener instance; LoginClickListener branches on the view id.
        gotoTestActivity.setOnClickListener(new LoginClickListener());
        v_deluser.setOnClickListener(new LoginClickListener());
        v_delpwd.setOnClickListener(new LoginClickListener());
        mBtLogin.setOnClickListener(new LoginClickListener());
        tvforgetpwd.setOnClickListener(new LoginClickListener());
        tvcalltel.setOnClickListener(new LoginClickListener());
        tvregister.setOnClickListener(new LoginClickListener());
        tv_send_verife_code.setOnClickListener(new LoginClickListener());

        // Applies the input filters for the starting mode. The tvregister tag is still unset here,
        // so this is password mode.
        initAction();

        et_uesr.setOnFocusChangeListener(
                new View.OnFocusChangeListener(){
                    public void onFocusChange(View view, boolean hasFocuss){
                        // In registration mode, leaving the phone field while it does not hold 11
                        // characters starting with "1" shows the please_input_password toast.
                        if(!isPasswordLogin() && !hasFocuss && !(VdsAgent.trackEditTextSilent(et_uesr).toString().startsWith("1") && et_uesr.length() == 11)) {
                            ToastUtil.showToast(mContext, getString(R.string.please_input_password));
                        }
                    }
                }
        );

        // Scale the header image from its 750x460 design size to the screen width
        ViewGroup.LayoutParams lp = iv_login_bg.getLayoutParams();
        // Worked example: a 1080 px wide screen gives 1080/750.0*460 = 662.4, truncated to 662 px.
        lp.height = (int) (UiUtils.getScreenWidth(mActivtiy)/750.0*460);
        iv_login_bg.setLayoutParams(lp);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the register entry follows the current server status; the
        // result arrives in getLoginStatusSuc.
        mPresenter.getLoginStatus();
    }

    @Override
    protected void onDestroy() {
        LogUtils.debugTag(TAG,"onDestroy");
        // Cancels requests of the presenter current at destroy time, and stops the countdown so
        // its listeners no longer touch the views.
        mPresenter.cacelRequest();
        mCountDownTimerUtils.cancel();
        super.onDestroy();
    }

    private void initAction() {
        // Password mode: any username length, masked password run through PasswordInputFilter.
        // Code mode: phone capped at 11 characters, code field shown as plain text with no filter.
        if (this.isPasswordLogin()) {
            et_uesr.setFilters(new InputFilter[]{});
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_password.setFilters(new InputFilter[]{new PasswordInputFilter()});
        } else {
            et_uesr.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            et_password.setInputType(InputType.TYPE_CLASS_TEXT);
            et_password.setFilters(new InputFilter[]{});
        }
    }

    /**
     * Single timer reused by every getVerifyCode call; it is re-armed with fresh listeners each
     * time.
     */
    private CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils();

    private void getVerifyCode() {
        // Only the leading "1" is checked here; the 11-digit check is done by the click handler
        // before this method is called.
        if (!this.isPasswordLogin() && !VdsAgent.trackEditTextSilent(et_uesr).toString().startsWith("1")) {
            ToastUtil.showToast(mContext, getString(R.string.please_input_password));
            return;
        }

        // The countdown starts before the request is sent, so the send button is locked for 60 s
        // even if sending fails.
        mCountDownTimerUtils.setMillisInFuture(60 * 1000)
                .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds remain, e.g. 45300 ms left shows "45s"; the button stays
                        // disabled on each tick until onFinish re-enables it.
                        tv_send_verife_code.setText(String.format("%ss", millisUntilFinished / 1000));
                        tv_send_verife_code.setEnabled(false);
                    }
                })
                .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        tv_send_verife_code.setText(getString(R.string.send_verify_code));
                        tv_send_verife_code.setEnabled(true);
                    }
                }).start();
        // The phone number is the trimmed username field; type is sent as the fixed string "1".
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", getUserName());
        map.put("type", "1");
        mPresenter.sendAuthCodeWithType(map);
    }

    private void showAggrementProtocol(String title) {
        ProtocolUtil.showProtocol(mActivtiy, String.valueOf(3), getString(R.string.user_instruction), R.drawable.text_dialog_bg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super.onKeyDown is skipped, so the default back handling is not started here
        // and leaving is decided by exit().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void sendAuthCodeWithTypeSuc(Boolean isSucess) {
        // Shows a toast only on success; a false result shows nothing.
        if (isSucess) {
            ToastUtil.showToast(mContext, getString(R.string.send_success));
        }
    }

    @Override
    public void sendAuthCodeWithTypeError(VolleyError error) {

    }

    void gotoTestActivity(){
        startActivity(userInfoRouteList.GotoTestActivity());
    }

    void init() {
        // The saved username is filled in before the text watchers are added, so the watcher does
        // not fire for it and the clear icon is set by hand on the next line.
        et_uesr.setText(SpUtil.getString("username"));
        setDeleteViewVisibility(VdsAgent.trackEditTextSilent(et_uesr).toString(), v_deluser);
        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard Done action on the password field submits exactly like the
                    // login button, but skips the click handler's phone format check.
                    toHome();
                    return true;
                }
                return false;
            }
        });

        et_uesr.addTextChangedListener(userTextWatcher);
        et_password.addTextChangedListener(passwTextWatcher);

        // The update check is tied to this screen: when it reports complete, the login activity
        // finishes.
        UpdateUtil.checkVersion(TAG, this, new UpdateUtil.CallBack() {
            @Override
            public void noNew() {

            }

            @Override
            public void error() {

            }

            @Override
            public void complete() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    void toHome() {
        if(!NetworkUtil.isNetworkAvailable(this)){//判断网络
            ToastUtil.showToast(this,getString(R.string.httperror_no_network2));
            return ;
        }

        // Blank or whitespace-only input in either field blocks the request before anything is
        // sent.
        if (checkInputIsEmpty()) {
            ToastUtil.showToast(this, getString(R.string.username_password_error));
            return;
        }

        // Disabled to prevent double submits; it is enabled again through enableLoginButton or by
        // the next edit, whose watcher recomputes it.
        enableLoginButton(false);
        mPresenter.login(getLoginParams());
    }

    private boolean isPasswordLogin() {
        // An unset tag counts as password mode, so the screen starts in password mode until
        // tvregister is first tapped.
        return tvregister.getTag() == null || !(boolean) tvregister.getTag();
    }

    private boolean checkInputIsEmpty() {
        String userName = VdsAgent.trackEditTextSilent(et_uesr).toString().trim();
        String pwd = getPassword();
        // Both fields are trimmed first, so "  " counts as empty.
        return StringUtil.isNullOrBlank(userName) || StringUtil.isNullOrBlank(pwd);
    }

    @Override
    public String getUserName() {
        // Returns an empty string rather than null before the view is bound.
        return et_uesr != null ? VdsAgent.trackEditTextSilent(et_uesr).toString().trim() : "";
    }

    @Override
    public String getPassword() {
        return et_password != null ? VdsAgent.trackEditTextSilent(et_password).toString().trim() : "";
    }

    @Override
    public void loginSuccess(TwlResponse<LoginResponseInfo> response) {
        // The push alias and the crash-report user id use the user id, while GrowingIO gets the
        // purchase id.
        PushUtil.bindAlias(mContext, response.getInfo().getUserId() + "");
        GrowingIOUtils.setUserId(String.valueOf(response.getInfo().getPurchaseId()));
        BuglyUtil2.setUserId(String.valueOf(response.getInfo().getUserId()));

        ToastUtil.showToast(mContext, "欢迎您回来," + getUserName());
        Intent intent;
        // Temporary accounts go to the face-to-face payment screen with FLAG_ACTIVITY_CLEAR_TOP;
        // other accounts go to the home screen without that flag.
        if (response.getInfo().isTemporaryAccount()) {
            intent = userInfoRouteList.jumpToFaceToFacePaymentActivity();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = userInfoRouteList.jumpToHomeActivity();
        }
        startActivity(intent);
        // The same OffsetEvent(1) is posted twice: wrapped with LOGIN_IN_SUCESS through
        // EventBusUtil and bare on the default EventBus, so subscribers of either form are told.
        EventBusUtil.postEvent(new Event<OffsetEvent>(EventCode.LOGIN_IN_SUCESS, new OffsetEvent(1)));
        EventBus.getDefault().post(new OffsetEvent(1));
        finish();
    }

    private Map<String, String> getLoginParams() {
        Map<String, String> params = new HashMap<>();

        params.put("username", getUserName());
        try {
            // The password is sent as its lowercase MD5 hex; if hashing throws, the key is left
            // out and only a warning is logged.
            params.put("password", Md5Util.md5(getPassword()).toLowerCase());
        } catch (Exception e) {
            LogUtils.warnTag(TAG, "md5 failed:" + e);
        }
        params.put("imei", AppUtil.getDeviceId(this));
        // In registration mode the field text is the verification code, so it is sent raw as
        // authCode as well as hashed as password.
        if (mIsRegister) {
            params.put("authCode", getPassword());
        }
        return params;
    }

    private void setDeleteViewVisibility(String s, View view) {
        // Null and "" hide the icon but keep its layout space, since INVISIBLE is used rather than
        // GONE.
        if (s == null || s.length() == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    void tv_forgetpwd() {
        startActivity(new Intent(mContext, ResetPasswordActivity.class));
    }

    private void exitApp() {
        finish();

        // Starts the launcher home screen before the process is torn down, so the user lands on
        // the home screen.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);

        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void exit() {
        // A missing LOGIN_BACK_TYPE extra reads as 0 and quits on the first back press; any other
        // value needs a second press within 1500 ms.
        if (getIntent().getIntExtra("LOGIN_BACK_TYPE",0) == 0) {
            exitApp();
        } else {
            // First press: arm isExit, show the press-again toast, and schedule the reset.
            if (!isExit) {
                isExit = true;
                ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.exit_press_again) + getResources().getString(R.string.app_name));
                changExitStatic();
            } else {
                exitApp();
            }
        }
    }

    void changExitStatic() {
        // After 1500 ms the flag clears, so a second press after that only shows the toast again.
        mLogOuthandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isExit = false;
            }
        }, 1500);
    }


    void tv_calltel() {
        CallPhoneManager.callServicePhone(mContext);
    }

    void register() {
        // Registration mode: the presenter becomes a RegisterPresenter, the code row and alert
        // appear, and tvforgetpwd shows the agreement link, which the click handler then opens as
        // the protocol.
        mPresenter = new RegisterPresenter(this, TAG);
        ll_send_verife_code.setVisibility(View.VISIBLE);
        tv_alert.setVisibility(View.VISIBLE);
        tvforgetpwd.setText(Html.fromHtml(getString(R.string.login_aggrement)));
        tvregister.setText(getString(R.string.account_login));
        tv_account.setText(getString(R.string.label_phone));
        tv_password.setText(getString(R.string.my_store_verification_code_title));
        et_uesr.setHint(R.string.phone_num_placeholder);
        mIsRegister = true;
    }

    private void accountLogin() {

        // Reverses every change made by register(), returning labels, hints and the presenter to
        // password-login state.
        mPresenter = new LoginPresenter(this, TAG);
        tvregister.setText(getString(R.string.register));
        tv_alert.setVisibility(View.GONE);
        ll_send_verife_code.setVisibility(View.GONE);
        tvforgetpwd.setText(getString(R.string.login_forgetpwd));
        tv_account.setText(getString(R.string.user_account));
        tv_password.setText(getString(R.string.user_password));
        et_uesr.setHint(R.string.login_uesr);
        mIsRegister = false;
    }

    @Override
    public void getLoginStatusSuc(Integer loginStatusBean) {
        // Any status other than 1 hides the register entry; the flag is also saved under
        // KEY_TYPE_LOGIN_STATUS.
        if (loginStatusBean == 1) {
            tvregister.setVisibility(View.VISIBLE);
            SpUtil.putBoolean("KEY_TYPE_LOGIN_STATUS",true);
        } else {
            tvregister.setVisibility(View.GONE);
            SpUtil.putBoolean("KEY_TYPE_LOGIN_STATUS",false);
        }
    }

    @Override
    public void enableLoginButton(boolean isEnable) {
        mBtLogin.setEnabled(isEnable);
    }

    final class LoginClickListener implements View.OnClickListener {
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (v.getId() == R.id.gotoTestActivity) {
                gotoTestActivity();
            } else if (v.getId() == R.id.v_delpwd) {//清除
                et_password.setText("");
            } else if (v.getId() == R.id.v_deluser) {//清除
                et_uesr.setText("");
            } else if (v.getId() == R.id.bt_login) {//登录
                // In registration mode a phone number must be 11 characters starting with "1";
                // password mode goes straight to toHome.
                if (!isPasswordLogin() && !(VdsAgent.trackEditTextSilent(et_uesr).toString().startsWith("1") && et_uesr.length() == 11)) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_password));
                } else {
                    toHome();
                }
            } else if (v.getId() == R.id.tv_forgetpwd) {//忘记密码
                // The same view opens password reset in password mode and the user agreement in
                // registration mode.
                if (isPasswordLogin()) {
                    tv_forgetpwd();
                } else {
                    showAggrementProtocol("");
                }
            } else if (v.getId() == R.id.tv_calltel) {//电话
                tv_calltel();
            } else if (v.getId() == R.id.tv_register) {//注册
                // The password field is cleared on every toggle because it holds a password in one
                // mode and a code in the other.
                et_password.setText("");
                // First tap sets the tag to true and enters registration mode; each later tap
                // flips the tag, so the modes alternate.
                if (v.getTag() == null) {
                    v.setTag(true);
                    register();
                } else {
                    v.setTag(!(boolean) v.getTag());
                    if ((boolean) v.getTag()) {
                        register();
                    } else {
                        accountLogin();
                    }
                }
                // Re-applies the input filters and input type for the mode that was just selected.
                initAction();
            } else if (v.getId() == R.id.tv_send_verife_code) {
                // The empty-field and format checks both show the same toast; in password mode
                // neither applies and the code is requested directly.
                if (!isPasswordLogin() && TextUtils.isEmpty(VdsAgent.trackEditTextSilent(et_uesr))) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_password));
                } else if (!isPasswordLogin() && !(VdsAgent.trackEditTextSilent(et_uesr).toString().startsWith("1") && et_uesr.length() == 11)) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_password));
                } else {
                    getVerifyCode();
                }
            }
        }
    }

}
