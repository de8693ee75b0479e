/*
 * Hosts the main tabbed screen. A container frame shows a home, purchase-order or user fragment
 * chosen by three radio buttons, and first-run overlays can appear on top of it. onCreate binds
 * the views and registers on the EventBus. It then picks the first fragment and either opens the
 * password-reset dialog, shows the guide overlay or requests the app config. Listener and runnable
 * helpers receive this activity and reach back into package-level methods such as submitPassword,
 * resetExitFlag and showAdFragment. Every network request is tagged "MainActivity" so onDestroy
 * can cancel them together, and the back key closes overlays before starting a two-press exit.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.data.AccountLoader;
import com.lordera.qichechaoren_business.fragments.HomeFragment;
import com.lordera.qichechaoren_business.fragments.PurchaseOrderHomeFragment;
import com.lordera.qichechaoren_business.fragments.UserFragment;
import com.lordera.qichechaoren_business.gudiepage.bean.AdInfoBean;
import com.lordera.qichechaoren_business.gudiepage.event.AdClickEvent;
import com.lordera.qichechaoren_business.gudiepage.event.GuideFinishEvent;
import com.lordera.qichechaoren_business.gudiepage.view.AdDialogFragment;
import com.lordera.qichechaoren_business.gudiepage.view.GudieDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.event.AddressRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.ExitEvent;
import com.lordera.qichechaoren_business.librarypublic.event.LoginStateEvent;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInitHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter;
import com.lordera.qichechaoren_business.order.data.AddressData;

import de.greenrobot.event.EventBus;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity2 {

    /**
     * Frame that every tab fragment is replaced into; also the view used to post the delayed
     * runnables in radioChoose and exitOnDoubleBack.
     */
    @Bind(R.id.container)
    FrameLayout container;// fragment 容器
    @Bind(R.id.rb_home)
    RadioButton rb_home;
    @Bind(R.id.rb_purchase)
    RadioButton rb_purchase;
    @Bind(R.id.rb_user)
    RadioButton rb_user;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * Reused across tab switches and shown again by hideGudieDialog; userFragment is likewise
     * reused, while purchaseFragment is rebuilt on every purchase selection.
     */
    HomeFragment homeFragment;

    private UserFragment userFragment;
    private PurchaseOrderHomeFragment purchaseFragment;
    private GudieDialogFragment gudieDialogFragment;
    private AdDialogFragment adFragment;
    private Dialog resetPasswordDialog;

    /**
     * Same object as this, assigned in onCreate before any startup check uses it as a Context.
     */
    Activity activity;

    /**
     * Tags let showGudieDialog find the home fragment through the FragmentManager rather than
     * through the field.
     */
    private final String purchaseTag = "TAG_PUR";
    private final String homeTag = "TAG_HOME";
    private final String userTag = "TAG_USER";
    private final String gudieTag = "TAG_GUDIE";

    private FragmentManager fragmentManager;

    //退出所用变量
    private static boolean exitPending = false;

    //是否弹窗提示
    private boolean shouldShowHome = true;

    /**
     * Registered in setupContent and unregistered in onDestroy; the two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    BroadcastReceiver logoutReceiver = new MainActivityReceiver(this);

    public MainActivity() {
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Views must be bound before setupContent, which can call rb_purchase.setChecked. activity
     * must be set before checkStartupGuide, which passes it to PurchaseUtil.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        activity = this;
        setupContent();
        checkStartupGuide();
        loadAccountInfo();
    }

    /**
     * Repeats the first two startup checks on every resume. A still-set first-login flag reopens
     * the reset dialog, whose guard prevents a second copy. The per-user first-use flag shows the
     * guide once and is then stored as false.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpUtil.getBoolean("SAVE_KEY_FIRST_LOGIN", false)) {
            showResetPasswordDialog();
        } else if (SpUtil.getBoolean(UserSession.getUserId() + "SAVE_KEY_FIRST_USE", true) && PurchaseUtil.requireAuthentication(activity, false)) {
            showGudieDialog();
            SpUtil.putBoolean(UserSession.getUserId() + "SAVE_KEY_FIRST_USE", false);
        }
    }

    /**
     * Chooses one of three startup paths. The first-login flag defaults to false and is checked
     * first. The first-use key is the user id plus a suffix and defaults to true, so a user with
     * no stored value sees the guide when requireAuthentication returns true. Every other case
     * requests the app config immediately.
     */
    private void checkStartupGuide() {
        if (SpUtil.getBoolean("SAVE_KEY_FIRST_LOGIN", false)) {
            showResetPasswordDialog();
        } else if (SpUtil.getBoolean(UserSession.getUserId() + "SAVE_KEY_FIRST_USE", true)
                && PurchaseUtil.requireAuthentication(activity, false)) {
            showGudieDialog();
            SpUtil.putBoolean(UserSession.getUserId() + "SAVE_KEY_FIRST_USE", false);
        } else {
            requestAppConfig();
        }
    }

    /**
     * Built without the method code and parameter map that resetPassword supplies; the parse type
     * and result handling live in the helper classes, which each get this activity.
     */
    private void requestAppConfig() {
        GsonRequest request = new GsonRequest<>(ApiUrls.APP_CONFIG,
                new ConfigTypeToken(this).getType(),
                new ConfigSuccessListener(this),
                new ConfigErrorListener(this));
        request.setTag("MainActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Adds the ad fragment over the whole content view and passes its image URL and click URL as
     * arguments. addToBackStack makes it poppable, and commitAllowingStateLoss lets the commit go
     * through even after state has been saved.
     */
    void showAdFragment(AdInfoBean adInfoBean) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        adFragment = new AdDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_AD_IMG_URL", adInfoBean.getImageUrl());
        bundle.putString("KEY_AD_IMG_CLICK_URL", adInfoBean.getUrl());
        adFragment.setArguments(bundle);

        supportFragmentManager.beginTransaction().add(android.R.id.content, adFragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Hides the home fragment if it is present under its tag, then adds a new guide fragment over
     * android.R.id.content under the guide tag; hideGudieDialog undoes both steps.
     */
    public void showGudieDialog() {
        gudieDialogFragment = new GudieDialogFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragmentManager.findFragmentByTag(homeTag) != null) {
            ft.hide(fragmentManager.findFragmentByTag(homeTag));
        }
        if (gudieDialogFragment.isAdded()) {
            ft.show(gudieDialogFragment).commitAllowingStateLoss();
        } else {
            ft.add(android.R.id.content, gudieDialogFragment, gudieTag).commitAllowingStateLoss();
        }
    }

    //第一次登陆时，修改默认账号密码
    private void showResetPasswordDialog() {
        // Stops a resume from stacking a second dialog on top of one that is already showing.
        if (resetPasswordDialog != null && resetPasswordDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        resetPasswordDialog = dialog;
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_reset_password, null);
        EditText inputPasswordEt = (EditText) view.findViewById(R.id.input_password_et);
        EditText confirmPasswordEt = (EditText) view.findViewById(R.id.confirm_password_et);
        // Both fields pass input through PasswordInputFilter and accept at most 20 characters;
        // validatePasswords adds the 6-character minimum.
        inputPasswordEt.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(20)});
        confirmPasswordEt.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(20)});
        CheckBox switchPasswordCb = (CheckBox) view.findViewById(R.id.switch_password_cb);
        Button sumbitButton = (Button) view.findViewById(R.id.sumbit_button);
        Button reloginButton = (Button) view.findViewById(R.id.relogin_button);

        inputPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
        confirmPasswordEt.setTransformationMethod(new PasswordTransformationMethod());

        switchPasswordCb.setOnCheckedChangeListener(new PasswordVisibilityListener(this, inputPasswordEt, confirmPasswordEt));
        confirmPasswordEt.setOnEditorActionListener(new PasswordEditorActionListener(this, inputPasswordEt, confirmPasswordEt));
        sumbitButton.setOnClickListener(new PasswordSubmitListener(this, inputPasswordEt, confirmPasswordEt));
        reloginButton.setOnClickListener(new ReloginClickListener(this));
        // A fully transparent window background, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(view);
        // Neither a back press nor an outside touch closes the dialog, so the only way out is its
        // submit or relogin button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
    }

    /**
     * Validation treats the first field as the new password and the second as its confirmation.
     * Once both pass, each text is hashed with Md5Util and sent as "password" and "repassword". If
     * hashing throws, both catches swallow it, so no request is sent and nothing is shown.
     */
    void submitPassword(EditText oldPasswordEt, EditText newPasswordEt) {
        if (validatePasswords(oldPasswordEt, newPasswordEt)) {
            try {
                resetPassword(Md5Util.md5(oldPasswordEt.getText().toString()),
                        Md5Util.md5(newPasswordEt.getText().toString()));
            } catch (NoSuchAlgorithmException e) {
            } catch (Exception ex) {
            }
        }
    }

    //本地校验新密码和确认密码
    private boolean validatePasswords(EditText inputEt, EditText comfirmEt) {
        // Checks run in order and only the first failure is toasted: an empty first field, an
        // empty second field, fewer than 6 characters, then a mismatch. For example, "abc" entered
        // in both fields fails the length check and never reaches the comparison.
        if (TextUtils.isEmpty(inputEt.getText())) {
            ToastUtil.show(activity, R.string.password_empty);
        } else if (TextUtils.isEmpty(comfirmEt.getText())) {
            ToastUtil.show(activity, R.string.confirm_password_empty);
        } else if (inputEt.getText().toString().length() < 6) {
            ToastUtil.show(activity, R.string.password_numlimit);
        } else if (!TextUtils.equals(inputEt.getText(), comfirmEt.getText())) {
            ToastUtil.show(activity, R.string.password_match_fail);
        } else {
            return true;
        }
        return false;
    }

    private void resetPassword(String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("password", oldPassword);
        params.put("repassword", newPassword);
        // Unlike the config and business-info requests, this one carries a method code and form
        // parameters. It uses the same tag so onDestroy cancels it too.
        GsonRequest request = new GsonRequest<>(1,
                ApiUrls.RESET_PASSWORD,
                params,
                new PasswordTypeToken(this).getType(),
                new PasswordSuccessListener(this),
                new PasswordErrorListener(this));
        request.setTag("MainActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Tears down what onCreate and setupContent set up. It dismisses the reset dialog so its
     * window is not leaked and unregisters the receiver. It then cancels every request tagged
     * "MainActivity", releases AddressData and leaves the EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (resetPasswordDialog != null) {
            resetPasswordDialog.dismiss();
        }
        unregisterReceiver(logoutReceiver);
        RequestQueueUtil.getRequestQueue().cancelAll("MainActivity");
        AddressData.onDestory();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // performClick runs the listener set by the view binder, so this takes the same
        // radioChoose path as a user tap.
        if (intent.getBooleanExtra("GOPURCHASE", false)) {
            rb_purchase.performClick();
        }
    }

    /**
     * Only a refresh event of type 1 reloads addresses; a null event or any other type is ignored.
     */
    public void onEvent(AddressRefreshEvent event) {
        if (event != null && event.type == 1)
            loadAddress();
    }

    public void onEvent(LoginStateEvent event) {
        if (PurchaseUtil.requireAuthentication(this, false))
            loadBusinessInfo();
    }

    public void onEvent(ExitEvent event) {
        exitApp();
    }

    /**
     * Closing the guide requests the app config unless an ad click reopened it, because
     * AdClickEvent clears shouldShowHome.
     */
    public void onEvent(GuideFinishEvent event) {
        hideGudieDialog();
        if (shouldShowHome) {
            requestAppConfig();
        }

    }

    /**
     * Clearing the flag makes every later close of the guide, by event or by back key, skip
     * requestAppConfig.
     */
    public void onEvent(AdClickEvent event) {
        showGudieDialog();
        shouldShowHome = false;
    }

    /**
     * The first fragment depends on the launch intent. A "payresultbackhome" jsonarg, compared
     * case-insensitively, opens the purchase tab. Otherwise requireAuthentication returning true
     * opens home, and the fallback opens purchase and checks its radio button. The method then
     * registers the receiver and starts address loading, the update check and app init. Business
     * info loads under the same authentication check.
     */
    void setupContent() {
        Intent intent = getIntent();
        if (intent != null && "payresultbackhome".equalsIgnoreCase(intent.getStringExtra("jsonarg"))) {
            purchaseFragment = new PurchaseOrderHomeFragment();
            fragmentManager.beginTransaction().replace(R.id.container, purchaseFragment, purchaseTag)
                    .commitAllowingStateLoss();
        } else if (PurchaseUtil.requireAuthentication(this, false)) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            fragmentManager.beginTransaction().replace(R.id.container, homeFragment, homeTag).commitAllowingStateLoss();
        } else {
            purchaseFragment = new PurchaseOrderHomeFragment();
            fragmentManager.beginTransaction().replace(R.id.container, purchaseFragment, purchaseTag)
                    .commitAllowingStateLoss();
            rb_purchase.setChecked(true);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.USER_LOGOUT_REQ");
        filter.addAction("android.intent.action.USER_HAS_NEW_MESSAGE");
        registerReceiver(logoutReceiver, filter);

        loadAddress();
        initUmengUpdate();
        AppInitHelper.init("MainActivity", this, new AppInitCallback(this));
        if (PurchaseUtil.requireAuthentication(this, false))
            loadBusinessInfo();
    }

    private void loadAddress() {
        AddressData.GetAddress(activity, new AddressCallback(this));
    }

    private void loadBusinessInfo() {
        GsonRequest infoRequest = new GsonRequest<>(ApiUrls.BUSINESS_INFO,
                new BusinessInfoTypeToken(this).getType(),
                new BusinessInfoSuccessListener(this),
                new BusinessInfoErrorListener(this));
        infoRequest.setTag("MainActivity");
        RequestQueueUtil.getRequestQueue().add(infoRequest);
    }

    /**
     * Sets up the update agent to check on any network, without its own popup or config check,
     * with results going to UpdateStatusListener; the dialog listener is attached only after
     * update() has started.
     */
    private void initUmengUpdate() {
        com.umeng.analytics.AnalyticsConfig.setChannel(AppUtil.getChannel(this));
        com.umeng.update.UmengUpdateAgent.setUpdateOnlyWifi(false);
        com.umeng.update.UmengUpdateAgent.setUpdateAutoPopup(false);
        com.umeng.update.UmengUpdateAgent.setUpdateCheckConfig(false);
        com.umeng.update.UmengUpdateAgent.setUpdateListener(new UpdateStatusListener(this));
        com.umeng.update.UmengUpdateAgent.update(this);
        com.umeng.update.UmengUpdateAgent.setDialogListener(new UmengUpdateCallback(this));
    }

    /**
     * All three buttons are made unclickable before the transaction, and RadioSwitchRunnable is
     * posted on the container 200 ms later, which is the guard against rapid taps noted below.
     * Home and user fragments are kept once created, but each purchase selection replaces in a
     * fresh PurchaseOrderHomeFragment.
     */
    @OnClick({R.id.rb_home, R.id.rb_purchase, R.id.rb_user})
    void radioChoose(View v) {
        rb_home.setClickable(false);
        rb_user.setClickable(false);
        rb_purchase.setClickable(false);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (v.getId() == R.id.rb_home) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            transaction.replace(R.id.container, homeFragment, homeTag);
        } else if (v.getId() == R.id.rb_user) {
            if (userFragment == null) {
                userFragment = new UserFragment();
            }
            transaction.replace(R.id.container, userFragment, userTag);
        } else if (v.getId() == R.id.rb_purchase) {
            purchaseFragment = new PurchaseOrderHomeFragment();
            transaction.replace(R.id.container, purchaseFragment, purchaseTag);
        }
        transaction.commitAllowingStateLoss();
        //防止高频率点击崩溃
        container.postDelayed(new RadioSwitchRunnable(this), 200);
    }

    @OnClick(R.id.gotoTestActivity)
    void gotoTestActivity() {
        startActivity(new Intent(this, GotoTestActivity.class));
    }


    /**
     * Removes the guide fragment and shows homeFragment again. It relies on gudieDialogFragment
     * having been set, and only showGudieDialog sets it.
     */
    private void hideGudieDialog() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(gudieDialogFragment);
        if (homeFragment != null) {
            ft.show(homeFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Any key first closes a visible guide, which may request the config, or a visible ad, and
     * returns true. Otherwise back shows the tab bar again and lets the home fragment close its
     * number pad. Only if no pad was open does back start the two-press exit. Other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (gudieDialogFragment != null && gudieDialogFragment.isVisible()) {
            hideGudieDialog();
            if (shouldShowHome) {
                requestAppConfig();
            }
        } else if (adFragment != null && adFragment.isVisible()) {
            adFragment.dismiss();
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                setRadioGroupVisible(true);
                if (homeFragment != null && homeFragment.hideNumPad()) {
                    return false;
                } else {
                    exitOnDoubleBack();
                    return false;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * The first press sets the static flag, shows a toast and posts ExitResetRunnable for 1500 ms;
     * a press while the flag is still set exits. For example, presses at 0 ms and 900 ms exit, and
     * resetExitFlag is the method that clears the flag.
     */
    private void exitOnDoubleBack() {
        if (!exitPending) {
            exitPending = true;
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.exit_press_again)
                    + getResources().getString(R.string.app_name));
            container.postDelayed(new ExitResetRunnable(this), 1500L);
        } else {
            exitApp();
        }
    }

    void resetExitFlag() {
        exitPending = false;
    }

    /**
     * GONE takes the bar out of the layout entirely, not just out of sight.
     */
    public void setRadioGroupVisible(boolean show) {
        if (show) {
            radio_group.setVisibility(View.VISIBLE);
        } else {
            radio_group.setVisibility(View.GONE);
        }
    }

    /**
     * The analytics call comes first, because nothing after System.exit runs.
     */
    private void exitApp() {
        com.umeng.analytics.MobclickAgent.onKillProcess(this);
        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * The loader gets the same tag string that this activity's network requests use.
     */
    private void loadAccountInfo() {
        new AccountLoader("MainActivity").load(new AccountLoadCallback(this));
    }
}
