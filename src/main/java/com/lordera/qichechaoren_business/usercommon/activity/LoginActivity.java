/*
 * Runs the login screen: it prefills the saved username, shows or hides the clear icons of both
 * inputs, checks the network and input, and hands the username and an MD5 of the password to a
 * LoginPresenterImpl. That presenter receives this activity as its LoginView, whose callbacks
 * onLoginSuccess and handleBack are implemented here. Behind the form, two ImageViews fade in
 * opposite directions, and when an animator reports an alpha of exactly 0 one of them is given the
 * next of three background images. The animation is started from onResume through bgHandler and
 * stopped in onStop, onDestroy and on login success. stopBgAnimation also drops bgHandler, so the
 * next onResume builds a fresh one.
 */
package com.lordera.qichechaoren_business.usercommon.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.view.AccountPermissionTabActivity;
import com.lordera.qichechaoren_business.activity.GotoTestActivity;
import com.lordera.qichechaoren_business.activity.MainActivity;
import com.lordera.qichechaoren_business.activity.ResetPasswordActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.event.AddressRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.ExitEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.AnimatorUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInitHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.EncryptUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.HttpHeaderHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;
import com.lordera.qichechaoren_business.usercommon.contract.LoginPresenter;
import com.lordera.qichechaoren_business.usercommon.contract.LoginView;
import com.lordera.qichechaoren_business.usercommon.presenter.LoginPresenterImpl;

import de.greenrobot.event.EventBus;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Bound fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
 */
public class LoginActivity extends BaseActivity2 implements LoginView {
    @Bind(R.id.et_uesr) EditText et_uesr;
    @Bind(R.id.et_password) EditText et_password;
    @Bind(R.id.v_deluser) ImageView v_deluser;
    @Bind(R.id.v_delpwd) ImageView v_delpwd;
    @Bind(R.id.bt_change_environment) Button bt_change_environment;
    @Bind(R.id.iv_bg1) ImageView mIvBg1;
    @Bind(R.id.iv_bg2) ImageView mIvBg2;
    @Bind(R.id.bt_login) Button mBtLogin;//登录按钮
    /**
     * Background drawables cycled by bgIndex; with three entries the index runs 0, 1, 2, 0.
     */
    static int[] bgImages = {R.drawable.loginbg1,R.drawable.loginbg2,R.drawable.loginbg3};
    /**
     * Keyed by index into bgImages; SoftReference lets the system reclaim a decoded background
     * under memory pressure, after which it is loaded again on next use.
     */
    private Map<Integer, SoftReference<Drawable>> drawableCache = new HashMap<>();

    private LoginPresenter loginPresenter;

    /** 连续点击两次可以退出APP */
    static boolean exitPending = false;

    /**
     * Bound to the main looper, so the delayed flag reset runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Created after bind and released in onDestroy; it receives this activity as its
        // LoginView.
        loginPresenter = new LoginPresenterImpl(this, "LoginActivity");
        initViews();
    }

    @Override public void onResume() {
        LogUtil.d("LoginActivity", "onResume");
        super.onResume();
        // bgHandler is null on the first resume and after every stopBgAnimation, so a new
        // main-looper handler is made; any message it receives starts or restarts the background
        // animation.
        if(null == bgHandler){
            bgHandler = new Handler(Looper.getMainLooper()) {
                @Override public void handleMessage(Message msg) {
                    startBgAnimation();
                }
            };
        }

        // Sending a message rather than calling startBgAnimation directly defers the start to a
        // later pass of the main loop, after onResume has returned.
        bgHandler.sendEmptyMessage(0);
    }

    @Override public void onPause() {
        LogUtil.d("LoginActivity", "onPause");
        super.onPause();
    }

    @Override protected void onStop() {
        // Stopping here as well as in onDestroy keeps the background from animating while the
        // screen is not visible.
        stopBgAnimation();
        super.onStop();
    }

    @Override protected void onDestroy() {
        LogUtil.d("LoginActivity", "onDestroy");
        stopBgAnimation();
        DimenUtil.releaseImages(mIvBg1, mIvBg2);
        loginPresenter.destroy();
        super.onDestroy();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is skipped, so the base class's own back handling in onKeyDown
        // does not run and the presenter decides; returning false reports the event as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键交由 presenter 处理
            loginPresenter.onBackKey();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转到测试页面
     * */
    @OnClick(R.id.gotoTestActivity) void gotoTestActivity() {
        // This screen is not finished, so it stays on the stack under the test screen.
        startActivity(new Intent(this, GotoTestActivity.class));
    }

    void initViews() {
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mBtLogin.post(new Runnable() {
            @Override public void run() {
            }
        });

        // Prefills the saved username and sets its clear icon directly, because the text watcher
        // is attached only further down and would not fire for this text.
        et_uesr.setText(SpUtil.getString("username"));
        setClearIconVisibility(et_uesr.getText().toString(), v_deluser);
        // Only a DEL key-down delivered through the editor action callback updates the password
        // clear icon here; every path returns false so default handling continues.
        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        setClearIconVisibility(et_password.getText().toString(), v_delpwd);
                    }
                }
                return false;
            }
        });
        et_uesr.addTextChangedListener(usernameWatcher);
        et_password.addTextChangedListener(passwordWatcher);
        AppInitHelper.init("LoginActivity", this, new AppInitHelper.Callback() {
            @Override public void onSuccess() {

            }

            @Override public void onFailure(String s) {

            }
        });
    }

    /**
     * The two listeners hand off to each other: each passes the other listener and its own image
     * view to onBgAnimationUpdate, so when its animator reaches 0 that animator switches to the
     * other listener.
     */
    ValueAnimator.AnimatorUpdateListener bg1UpdateListener = new ValueAnimator.AnimatorUpdateListener () {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
            onBgAnimationUpdate(animation, bg2UpdateListener, mIvBg1);
        }
    };
    ValueAnimator.AnimatorUpdateListener bg2UpdateListener = new ValueAnimator.AnimatorUpdateListener () {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
            onBgAnimationUpdate(animation, bg1UpdateListener,mIvBg2);
        }
    };
    /**
     * Runs on every frame but acts only when the animated value, read through its string form,
     * equals exactly 0.0; a null string form skips the frame. On a match it replaces the
     * animator's update listeners with the given one, advances bgIndex and loads that image into
     * imageView. For example, with bgIndex 2 it advances to 0 and shows bgImages[0].
     */
    final void onBgAnimationUpdate(ValueAnimator valueAnimator, ValueAnimator.AnimatorUpdateListener listener, ImageView imageView) {
        String updateValue = StringUtils.stringOf(valueAnimator.getAnimatedValue());
        if(updateValue != null){
            if(Float.valueOf(updateValue) == 0.0f){
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.addUpdateListener(listener);
                advanceBgIndex();
                showBgImageByIndex(imageView, bgIndex);
            }
        }

    }

    private int bgIndex = 0;

    /**
     * Wraps past the last entry: with three images, 2 becomes 3, which exceeds 2, so it resets to
     * 0.
     */
    private void advanceBgIndex() {
        bgIndex ++;
        if(bgIndex > bgImages.length - 1){
            bgIndex = 0;
        }
        LogUtil.d("LoginActivity", "mCurrentBgIndex = " + bgIndex);
    }

    /**
     * Built once by startBgAnimation and reused on later starts; alphaOutAnimator fades mIvBg1
     * from 1 to 0 and alphaInAnimator fades mIvBg2 from 0 to 1.
     */
    AnimatorSet bgAnimatorSet;
    ValueAnimator alphaOutAnimator;
    ValueAnimator alphaInAnimator;
    /**
     * 两张背景图同时做透明度的反向往返动画，完全透明时切换到下一张背景图片
     * */
    public void startBgAnimation() {
        // The first start builds whichever animators do not exist yet and a new set; later starts
        // reuse the stored set.
        if(bgAnimatorSet == null){
            if(alphaOutAnimator == null){
                alphaOutAnimator = AnimatorUtils.createAnimator(mIvBg1, "alpha", bg1UpdateListener, new Animator.AnimatorListener() {
                    @Override public void onAnimationStart(Animator animation) {

                    }

                    @Override public void onAnimationEnd(Animator animation) {
                    }

                    @Override public void onAnimationCancel(Animator animation) {

                    }

                    @Override public void onAnimationRepeat(Animator animation) {

                    }
                }, 1.0f, 0.0f);
                // REVERSE with one repeat makes each animator run there and back, so mIvBg1 goes 1
                // to 0 to 1 while mIvBg2 goes 0 to 1 to 0.
                alphaOutAnimator.setRepeatMode(ValueAnimator.REVERSE);
                alphaOutAnimator.setRepeatCount(1);

            }
            if(alphaInAnimator == null){
                alphaInAnimator = AnimatorUtils.createAnimator(mIvBg2, "alpha", bg2UpdateListener, new Animator.AnimatorListener() {
                    @Override public void onAnimationStart(Animator animation) {

                    }

                    @Override public void onAnimationEnd(Animator animation) {

                    }

                    @Override public void onAnimationCancel(Animator animation) {

                    }

                    @Override public void onAnimationRepeat(Animator animation) {

                    }
                }, 0.0f, 1.0f);
                alphaInAnimator.setRepeatMode(ValueAnimator.REVERSE);
                alphaInAnimator.setRepeatCount(1);
            }

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alphaOutAnimator, alphaInAnimator);
            // AnimatorSet.setDuration applies to each child animation, so each leg lasts 8 s and
            // one there-and-back pass takes 16 s. The set is not repeated here; it only starts
            // again on the next startBgAnimation call.
            animatorSet.setDuration(8000L);
            animatorSet.start();
            bgAnimatorSet = animatorSet;

        }else{
            // Listeners are reattached because stopBgAnimation removed them and
            // onBgAnimationUpdate may have left them swapped; this restores the original pairing
            // before restarting.
            alphaOutAnimator.removeAllUpdateListeners();
            alphaOutAnimator.addUpdateListener(bg1UpdateListener);
            alphaInAnimator.removeAllUpdateListeners();
            alphaInAnimator.addUpdateListener(bg2UpdateListener);
            bgAnimatorSet.start();
        }
    }

    private void stopBgAnimation() {
        // Resetting bgIndex makes the next start cycle from the first image again.
        bgIndex = 0;
        // Update listeners are removed before end(), which jumps the animators to their final
        // values, so that jump cannot trigger an image swap.
        if(alphaOutAnimator != null){
            alphaOutAnimator.removeAllUpdateListeners();
        }
        if(alphaInAnimator != null){
            alphaInAnimator.removeAllUpdateListeners();
        }
        if(bgAnimatorSet != null){
            bgAnimatorSet.removeAllListeners();
            bgAnimatorSet.end();
        }
        if(bgHandler != null){
            // Dropping the handler makes the next onResume create a new one.
            bgHandler = null;
        }
    }

    /**
     * Returns null when the index was never cached or its drawable has been reclaimed.
     */
    private Drawable getCachedDrawable(Integer key){
        SoftReference<Drawable> reference = drawableCache.get(key);
        return reference == null  ? null : reference.get();
    }

    /**
     * Loads bgImages[index] only on a cache miss, so repeated swaps to the same index reuse one
     * Drawable while it is still reachable.
     */
    private void cacheDrawable(Integer index) {
        Drawable drawable = getCachedDrawable(index);
        if(drawable == null){
            drawable = ImageUtils.loadDrawable(this, bgImages[index]);
            drawableCache.put(index, new SoftReference<>(drawable));
        }
    }

    private void showBgImage(ImageView imageView, Integer index){
        cacheDrawable(index);
        imageView.setImageDrawable(getCachedDrawable(index));
    }
    /**
     * Boxes the index so it matches the Integer keys of drawableCache.
     */
    private void showBgImageByIndex(ImageView imageView, int index){
        Integer key = Integer.valueOf(index);
        showBgImage(imageView, key);
    }
    /**
     * Created lazily in onResume and set back to null by stopBgAnimation.
     */
    Handler bgHandler;
    @OnClick(R.id.bt_login) void toHome() {

        // Network is checked before input, so with no connection the network message is shown even
        // when the fields are empty.
        if(!NetworkUtil.isConnected(this)){
            ToastUtil.show(this, getString(R.string.httperror_no_network2));
        }else if(isInputEmpty()){
            ToastUtil.show(this, "用户名和密码不能为空！");
        }else{
            loginPresenter.login(buildLoginParams());
        }
    }

    /**
     * Both values are trimmed before the emptiness check, so surrounding spaces are ignored.
     */
    final boolean isInputEmpty(){
        String u = et_uesr.getText().toString().trim();
        String p = getPassword();
        return StringUtils.isEmpty(u) || StringUtils.isEmpty(p);
    }

    /**
     * Falls back to an empty string when the field is not bound.
     */
    @Override public String getUsername() {
        return et_uesr != null ? et_uesr.getText().toString().trim() : "";
    }

    @Override public String getPassword() {
        return et_password != null ? et_password.getText().toString().trim() : "";
    }

    /**
     * Stops the background first, so no image swap runs while the screen is left. The user id is
     * handed as a string to UserInfoUtil and HttpHeaderHelper, then the main screen starts, an
     * AddressRefreshEvent is posted and this screen finishes.
     */
    @Override public void onLoginSuccess(TwlResponse<LoginResponseInfo> response) {
        stopBgAnimation();
        UserInfoUtil.saveUserId(mContext, response.getInfo().getUserId() + "");
        HttpHeaderHelper.setUserId(String.valueOf(response.getInfo().getUserId()));
        //登录成功
        ToastUtil.show(mContext, "欢迎您回来," + getUsername());
        //跳转主页面
        startActivity(new Intent(mContext, MainActivity.class));
        EventBus.getDefault().post(new AddressRefreshEvent(1));
        finish();
    }

    /**
     * Sends the trimmed username and the lower-cased MD5 of the trimmed password; if hashing
     * throws, the failure is logged and the map holds only the username.
     */
    private Map<String, String> buildLoginParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", getUsername());
        try {
            params.put("password", EncryptUtils.md5(getPassword()).toLowerCase());
        } catch (Exception e) {
            LogUtil.e("LoginActivity", "md5 failed:" + e);
        }
        return params;
    }

    /**
     * 设置清空内容控件的显示状态
     */
    private void setClearIconVisibility(String content, View currentView) {
        // Null and empty both hide the icon; INVISIBLE keeps its layout space, so the input does
        // not shift.
        if (content == null || content.length() == 0) {
            currentView.setVisibility(View.INVISIBLE);
        } else {
            currentView.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.tv_forgetpwd) void tv_forgetpwd() {  //忘记密码
        startActivity(new Intent(mContext, ResetPasswordActivity.class));
    }

    @Override public void handleBack() {
        // LOGIN_BACK_TYPE defaults to 0 when absent, and then back simply closes this screen; any
        // other value turns on press-twice-to-exit.
        if (getIntent().getIntExtra("LOGIN_BACK_TYPE", 0) == 0) {
            finish();
        } else {
            //退出APP操作
            if (!exitPending) {
                // The first press arms the flag and shows a hint; a second press before
                // resetExitFlagDelayed clears it takes the exit branch.
                exitPending = true;
                ToastUtil.show(getApplicationContext(),
                        getResources().getString(R.string.exit_press_again) + getResources().getString(R.string.app_name));
                resetExitFlagDelayed();
            } else {
                // On the second press within the window, ExitEvent is posted and this screen
                // finishes, and the process is ended only when AppInfoUtils.getRunningState
                // returns 1.
                EventBus.getDefault().post(new ExitEvent());
                finish();
                if (1 == AppInfoUtils.getRunningState(this)) {
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
    }
    /** 重置退出操作的判断标识 */
    void resetExitFlagDelayed() {
        // Example: a press at 0 s arms the flag; a press at 1.0 s exits, while one at 2.0 s finds
        // the flag cleared at 1.5 s and only shows the hint again.
        mainHandler.postDelayed(new Runnable() {
            @Override public void run() {
                exitPending = false;
            }
        }, 1500L);
    }

    //监听输入框中的字符
    SimpleTextWatcher usernameWatcher = new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) {
            // The text is copied at change time, so the delayed task uses this snapshot rather
            // than the field's later contents. removeCallbacks() runs first, then the visibility
            // update is scheduled through delayInvokeTask with a 300 ms delay.
            final String content = s.toString();
            removeCallbacks();
            delayInvokeTask(new Runnable() {
                @Override public void run() {
                    setClearIconVisibility(content, v_deluser);
                }
            }, 300L);
        }
    };

    /** 操作密码输入框 */
    SimpleTextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) {
            // Same scheme as the username watcher, applied to the password clear icon.
            final String content = s.toString();
            removeCallbacks();
            delayInvokeTask(new Runnable() {
                @Override public void run() {
                    setClearIconVisibility(content, v_delpwd);
                }
            }, 300L);
        }
    };
    @OnClick(R.id.tv_calltel) void tv_calltel() {  //咨询电话
        // Hands off to CallPhoneManager with this activity as context.
        CallPhoneManager.callServicePhone(mContext);
    }
    @OnClick(R.id.tv_register) void register() {  //商家入住
        // This screen is not finished, so back returns here from the registration screen.
        startActivity(new Intent(this, AccountPermissionTabActivity.class));
    }

    /**
     * 清除输入框中的内容
     * */
    @OnClick({R.id.v_deluser, R.id.v_delpwd}) void clenText(View v) {
        // The id tells which clear icon was tapped. Clearing with setText fires that field's text
        // watcher, which then schedules hiding the icon.
        switch (v.getId()) {
            case R.id.v_deluser:
                et_uesr.setText("");
                break;
            case R.id.v_delpwd:
                et_password.setText("");
                break;
            default:
                break;
        }
    }
}
