/*
 * Takes an amount and asks the presenter for the merchant's Alipay auth status; the presenter
 * answers through this class's contract View callbacks. Status 1 opens ScanPaymentActivity with
 * the amount and the bean. Any other status sends the auth URL to AlipayCallBackActivity when
 * Alipay is installed. The amount field and scan button are locked while a status request is
 * pending and unlocked in the success, fail and error callbacks. When the first-login flag is set,
 * a non-cancellable dialog forces a password change: it MD5-hashes both entries for the presenter,
 * and on success it clears the flag and the session and routes to login.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.FaceToFacePaymentContract;
import ui.filter.DecimalPlacesFilter;
import com.lordera.qichechaoren_business.librarypublic.utils.filter.PasswordInputFilter;
import lorrorio.FaceToFacePaymentPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceToFacePaymentActivity extends BaseActManagmentActivity implements View.OnClickListener, FaceToFacePaymentContract.View {

    EditText etMoney;
    Button buttonScan;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;

    private final int REQUEST_CODE_GET_AUTH_STATUS = 0xff;
    private static final String AUTH_PREFIX = "alipays://platformapi/startapp?appId=20000067&url=%s";
    /**
     * Maximum length applied to both password fields of the reset dialog through LengthFilter.
     */
    private static final int MAX_LENGTH = 20;
    /**
     * Handed to the presenter and used again in onDestroy as the tag for cancelling queued
     * requests.
     */
    private static final String TAG = "FaceToFacePaymentActivity";

    private FaceToFacePaymentContract.Presenter mPresent;

    /**
     * Request parameters for getAuthStatus; filled once in initUI and reused by every scan click.
     */
    private Map<String, String> params;

    @Override
    protected void initUI() {
        // Must exist before any click, since onClick passes this map straight to the presenter.
        params = new HashMap<>();
        params.put("payChannel", "1");
        etMoney = (EditText) findViewById(R.id.et_money);
        buttonScan = (Button) findViewById(R.id.button_scan);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.tv_relogin).setOnClickListener(this);
        buttonScan.setOnClickListener(this);
        toolbarTitle.setText(R.string.face_to_face_payment);
        toolbarRightTv.setVisibility(View.VISIBLE); //顶部右侧收款记录
        toolbarRightTv.setText(R.string.payment_records);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaymentListAcitvity.class);
                startActivity(intent);
            }
        });
        // modifyPasswordSuc writes this flag back to false, so the dialog stops appearing after a
        // successful change.
        if (SpUtil.getBoolean("SAVE_KEY_FIRST_LOGIN", false)) {  //登录之后提示必须重置密码
            showResetPasswordDialog();
        }
        etMoney.setFilters(new InputFilter[]{new DecimalPlacesFilter(2)});
        etMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only the exact texts "", "0" and "." disable the button; for example "0.0" or
                // "00" still enable it.
                if (TextUtils.isEmpty(editable) || TextUtils.equals("0",editable) || TextUtils.equals(".", editable)){ //控制钱数输入框的内容为正确的
                    buttonScan.setEnabled(false);  //不可点击
                }else {
                    if (!buttonScan.isEnabled()){
                        buttonScan.setEnabled(true);  //可点击
                    }
                }
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_face_to_face_payment;
    }

    @Override
    protected void initPresent() {
        // The presenter gets TAG for its requests and is then bound to this view; this must run
        // before any getAuthStatus call.
        mPresent = new FaceToFacePaymentPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_scan) {
            // Only emptiness is checked here, because the text watcher already keeps the button
            // disabled for "0" and ".".
            if (TextUtils.isEmpty(etMoney.getText())) {  //钱数为空时
                ToastUtil.showToast(mContext, R.string.money_error);
            } else {
                // Locks the amount and button so the value can't change and no second request
                // starts; the three getAuthStatus callbacks unlock them.
                etMoney.setEnabled(false);
                buttonScan.setEnabled(false);
                mPresent.getAuthStatus(params);
            }
        } else if (id == R.id.tv_relogin) {  //重新登录
            // Clears the stored state and session before routing to login with LOGIN_BACK_TYPE 1;
            // finish removes this screen, since its back key does nothing.
            FlagStateUtils.clearCurrentInfo();
            UserSession.clearSession();
            Intent login = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLoginActivity();
            login.putExtra("LOGIN_BACK_TYPE", 1);
            startActivity(login);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests tagged TAG before teardown, so no callback arrives after the
        // activity is destroyed.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);  //取消所有的请求
        super.onDestroy();
    }

    /**
     * 弹框提示用户重置登录密码
     */
    private void showResetPasswordDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_reset_password, null);
        final EditText inputEt = (EditText) view.findViewById(R.id.input_password_et);
        final EditText confirmEt = (EditText) view.findViewById(R.id.confirm_password_et);
        // Each password field passes input through PasswordInputFilter first and then caps it at
        // MAX_LENGTH characters.
        inputEt.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(MAX_LENGTH)});  //密码最多20个字符
        confirmEt.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(MAX_LENGTH)});  //密码最多20个字符
        final CheckBox switchCheckBox = (CheckBox) view.findViewById(R.id.switch_password_cb);
        Button submitButton = (Button) view.findViewById(R.id.sumbit_button);
        Button reloginButton = (Button) view.findViewById(R.id.relogin_button);

        inputEt.setTransformationMethod(new PasswordTransformationMethod());  //把密码的内容显示成‘.’
        confirmEt.setTransformationMethod(new PasswordTransformationMethod());

        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { //选中的时候设置密码可以显示
                    inputEt.setTransformationMethod(null);
                    // Changing the transformation method can move the cursor, so each branch puts
                    // the cursor back at the end; a null text gives position 0.
                    inputEt.setSelection(VdsAgent.trackEditTextSilent(inputEt) == null ? 0 : VdsAgent.trackEditTextSilent(inputEt).length());  //把光标放在输入框尾部
                    confirmEt.setTransformationMethod(null);
                    confirmEt.setSelection(VdsAgent.trackEditTextSilent(confirmEt) == null ? 0 : VdsAgent.trackEditTextSilent(confirmEt).length());  //把光标放在输入框尾部
                } else {
                    inputEt.setTransformationMethod(new PasswordTransformationMethod());
                    inputEt.setSelection(VdsAgent.trackEditTextSilent(inputEt) == null ? 0 : VdsAgent.trackEditTextSilent(inputEt).length());
                    confirmEt.setTransformationMethod(new PasswordTransformationMethod());
                    confirmEt.setSelection(VdsAgent.trackEditTextSilent(confirmEt) == null ? 0 : VdsAgent.trackEditTextSilent(confirmEt).length());
                }
            }
        });

        // Pressing Done on the confirm field submits the same way as the submit button.
        confirmEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sumbitNewPas(inputEt, confirmEt);
                    return true;
                }
                return false;
            }
        });

        //点击提交按钮
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sumbitNewPas(inputEt, confirmEt);
            }
        });

        //去登录页
        reloginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlagStateUtils.clearCurrentInfo();
                UserSession.clearSession();
                Intent login = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLoginActivity();
                login.putExtra("LOGIN_BACK_TYPE", 1);
                startActivity(login);
                dialog.dismiss();
                finish();
            }
        });

        // A transparent window background lets the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        // Neither an outside touch nor back can close the dialog; its only dismiss call is in the
        // relogin handler.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 输入框有错，不让提交，做提示；输入框正确，提交，并加密
     */
    private void sumbitNewPas(EditText inputEt, EditText confirmEt) {
        // Hashing happens only after validation passes, and both fields are sent as MD5 digests.
        if (ValidateInput(inputEt, confirmEt)) {
            try {
                mPresent.modifyPassword(Md5Util.md5(VdsAgent.trackEditTextSilent(inputEt).toString()), Md5Util.md5(VdsAgent.trackEditTextSilent(confirmEt).toString()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * 检查输入框内有无内容不合法
     */
    private boolean ValidateInput(EditText et1, EditText et2) {
        // Checks run in order: first field empty, confirm empty, first shorter than 6, mismatch.
        // For example, "abc"/"abc" fails on length and "abcdef"/"abcdeg" fails on match. Only the
        // first length is checked, because a match makes the second equal.
        if (TextUtils.isEmpty(et1.getText())) {
            ToastUtil.showToast(mContext, R.string.password_empty);
            return false;
        } else if (TextUtils.isEmpty(et2.getText())) {
            ToastUtil.showToast(mContext, R.string.confirm_password_empty);
            return false;
        } else if ((et1.getText().toString()).length() < 6) {
            ToastUtil.showToast(mContext, R.string.password_numlimit);
            return false;
        } else if (!TextUtils.equals(et1.getText(), et2.getText())) {
            ToastUtil.showToast(mContext, R.string.password_match_fail);
            return false;
        } else {
            return true;
        }
    }

    /**
     * No UI change on failure; the dialog stays open for another try.
     */
    @Override
    public void modifyPasswordFail() {

    }

    @Override
    public void modifyPasswordSuc() {
        // The flag is cleared before the dialog shows, so it is already stored even if the app
        // closes at this point.
        SpUtil.putBoolean("SAVE_KEY_FIRST_LOGIN", false);  //修改密码成功就说明不是初次登录了；
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext).create();
        dialogBuilder.setMessage(R.string.password_modify_success);
        dialogBuilder.hideTitle();
        // OK logs out and goes to login, so the new password has to be used to sign in again.
        dialogBuilder.setPositiveButton(mContext.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlagStateUtils.clearCurrentInfo();
                UserSession.clearSession();
                Intent login = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLoginActivity();
                login.putExtra("LOGIN_BACK_TYPE", 1);
                startActivity(login);
                finish();

            }
        });
        // Non-cancellable, so OK is the only way out.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    @Override
    public void modifyPasswordError() {

    }

    @Override
    public void getAuthStatusFail() {
        etMoney.setEnabled(true);
        buttonScan.setEnabled(true);
    }

    @Override
    public void getAuthStatusSuc(AuthUrlBean authUrlBean) {
        etMoney.setEnabled(true);
        buttonScan.setEnabled(true);  //请求成功把按钮设为可点击
        // The amount is parsed at this point; for example "12.5" becomes 12.5 and "0." becomes
        // 0.0.
        switch (authUrlBean.getStatus()) {
            case 1:
                Intent intent = new Intent(mContext, ScanPaymentActivity.class);
                intent.putExtra("KEY_TYPE_MONEY", Double.parseDouble(VdsAgent.trackEditTextSilent(etMoney).toString()));
                intent.putExtra("KEY_TYPE_AUTH_URL_BEAN",  authUrlBean);
                startActivity(intent);
                break;
            default:
                // Checks for Alipay before starting AlipayCallBackActivity; if it is missing, a
                // toast is shown and nothing is launched.
                if (hasAlipayInstalled()){
                    Intent callBackIntent = new Intent(mContext, AlipayCallBackActivity.class);
                    callBackIntent.putExtra("KEY_TYPE_AUTH_URL", authUrlBean.getAuthUrl());
                    startActivity(callBackIntent);
                }else {
                    ToastUtil.showToast(mContext, R.string.alipay_client_not_install);
                }
                break;
        }
    }

    @Override
    public void getAuthStatusError() {
        etMoney.setEnabled(true);
        buttonScan.setEnabled(true);
    }

    /**
     * The back key is swallowed; the screen finishes itself only through the relogin link, the
     * dialog's relogin button or the password-success OK.
     */
    @Override
    public void onBackPressed() {
        //什么都不做，拦截返回事件
    }

    /**
     * 是否安装了支付宝
     */
    private boolean hasAlipayInstalled(){
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        // Any activity that resolves the bare alipays scheme counts as Alipay being installed; a
        // null or empty list counts as not installed.
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.GET_SIGNATURES);

        return  activities != null && activities.size() > 0;
    }

}
