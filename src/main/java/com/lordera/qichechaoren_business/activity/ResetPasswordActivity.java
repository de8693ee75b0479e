/*
 * Drives a password-reset screen: the user enters an account, asks the server for a verification
 * code, then types a new password twice and submits. onCreate attaches one shared TextWatcher to
 * four inputs, so the submit and code buttons are enabled only while their inputs are filled, and
 * routes both button clicks through onClick. Requesting a code starts a once-a-second countdown
 * kept in vcodeCountdown, which the watcher, the countdown runnable and the code response listener
 * all read or write. Both network calls are tagged with the activity name so that onDestroy can
 * cancel them, and the countdown handler is emptied there too.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.EncryptUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;
import android.text.Editable;
import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

public class ResetPasswordActivity extends BaseActivity2 implements View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.v_pwd)
    View vPwd;
    @Bind(R.id.et_old_pwd)
    EditTextWithDel etOldPwd;
    @Bind(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @Bind(R.id.v_id)
    View vId;
    @Bind(R.id.et_id)
    EditTextWithDel etId;
    @Bind(R.id.rl_id)
    RelativeLayout rlId;
    @Bind(R.id.v_vcode)
    View vVcode;
    @Bind(R.id.et_vcode)
    EditTextWithDel etVcode;
    @Bind(R.id.bt_vcode)
    Button btVcode;
    @Bind(R.id.rl_vcode)
    RelativeLayout rlVcode;
    @Bind(R.id.et_new_pwd)
    EditTextWithDel etNewPwd;
    @Bind(R.id.rl_newpwd)
    RelativeLayout rlNewpwd;
    @Bind(R.id.et_new_pwd_sure)
    EditTextWithDel etNewPwdSure;
    @Bind(R.id.rl_repwd)
    RelativeLayout rlRepwd;
    @Bind(R.id.bt_submit)
    Button btSubmit;
    /** 验证码倒计时 */
    int vcodeCountdown = 60;
    /**
     * One watcher instance serves all four fields; it re-reads every field on each change instead
     * of using the changed text, so it does not matter which field fired.
     */
    private TextWatcher inputWatcher = new ResetPasswordWatcher(this);
    /**
     * Runs CountdownRunnable on the main thread one second at a time; onDestroy clears it.
     */
    private final Handler countdownHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // The layout holds rows for both flows; here the v_pwd and rl_pwd rows are hidden while
        // the account and code rows are shown.
        vPwd.setVisibility(View.GONE);
        vId.setVisibility(View.VISIBLE);
        vVcode.setVisibility(View.VISIBLE);
        rlPwd.setVisibility(View.GONE);
        rlId.setVisibility(View.VISIBLE);
        rlVcode.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_reset_password);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ResetPasswordBackListener(this));
        // etOldPwd gets no watcher, because neither button's state depends on it.
        etId.addTextChangedListener(inputWatcher);
        etVcode.addTextChangedListener(inputWatcher);
        etNewPwd.addTextChangedListener(inputWatcher);
        etNewPwdSure.addTextChangedListener(inputWatcher);
        btVcode.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_vcode:
                tryRequestVcode();
                break;
            case R.id.bt_submit:
                submitForm();
                break;
        }
    }

    private void tryRequestVcode() {
        // Resetting the account row first removes a highlight left by an earlier failed attempt
        // once the account is filled in.
        rlId.setBackgroundResource(R.color.white);
        if (StringUtils.isEmpty(etId.getText().toString().trim())) {
            ToastUtil.showToast(context, "账号不能为空");
            rlId.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }
        // The button is locked and the countdown restarted at 60 right after the request is
        // queued, without waiting for the answer; SendVcodeSuccessListener later cuts the
        // countdown short if the server refuses.
        requestVcode();
        btVcode.setClickable(false);
        vcodeCountdown = 60;
        // The first tick runs one second later and shows 60 seconds; the ticks then count down to
        // 1 before the button is offered again.
        startCountdown();
    }

    /**
     * 重置密码提交数据
     */
    private void submitForm() {
        // All four rows are reset to white first, so after the checks below at most one row
        // carries the selecter_edittext highlight: the row of the first check that failed.
        rlNewpwd.setBackgroundResource(R.color.white);
        rlRepwd.setBackgroundResource(R.color.white);
        rlVcode.setBackgroundResource(R.color.white);
        rlId.setBackgroundResource(R.color.white);

        // 检查输入

        if (StringUtils.isEmpty(etId.getText().toString().trim())) {
            ToastUtil.showToast(context, "帐号不能为空");
            rlId.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }
        if (StringUtils.isEmpty(etVcode.getText().toString().trim())) {
            ToastUtil.showToast(context, "验证码不能为空");
            rlVcode.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }
        if (StringUtils.isEmpty(etNewPwd.getText().toString().trim())) {
            ToastUtil.showToast(context, "新密码不能为空");
            rlNewpwd.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }
        if (StringUtils.isEmpty(etNewPwdSure.getText().toString().trim())) {
            ToastUtil.showToast(context, "确认密码不能为空");
            rlRepwd.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }

        // Each entry's format is checked on its own, so a malformed confirmation is reported on
        // its own row even when it matches the new password.
        if (!StringUtils.isValidPassword(etNewPwd.getText().toString().trim())) {
            ToastUtil.showToast(context, "新密码格式不正确");
            rlNewpwd.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }

        if (!StringUtils.isValidPassword(etNewPwdSure.getText().toString().trim())) {
            ToastUtil.showToast(context, "确认密码格式不正确");
            rlRepwd.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }

        if (etNewPwd.getText().toString().trim().equals(etOldPwd.getText().toString().trim())) {
            ToastUtil.showToast(context, "新密码不能与原密码相同");
            rlNewpwd.setBackgroundResource(R.drawable.selecter_edittext);
            return;
        }

        // The reset is sent only when the two new entries match after trimming; a mismatch
        // highlights the confirmation row.
        if (!etNewPwd.getText().toString().trim().equals(etNewPwdSure.getText().toString().trim())) {
            ToastUtil.showToast(context, "新密码和确认密码不一致");
            rlRepwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else {
            resetPassword();
        }

    }

    @Override
    protected void onDestroy() {
        // Both requests carry this tag, so this drops any request still pending, and its listeners
        // do not run against a finished activity.
        RequestQueueUtil.getRequestQueue().cancelAll("ResetPasswordActivity");
        // Passing null removes every pending CountdownRunnable, so no tick touches the buttons
        // after destruction.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // The account and code are sent trimmed; the new password is sent as its MD5 hash, not as
        // typed.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userName", etId.getText().toString().trim());
        params.put("authCode", etVcode.getText().toString().trim());
        try {
            params.put("password", EncryptUtils.md5(etNewPwd.getText().toString().trim()));
        } catch (Exception e) {
            LogUtil.e("ResetPasswordActivity","md5 failed:" + e);
        }
        // 1: POST
        GsonRequest request = new GsonRequest<>(1, ApiUrls.resetPwdUrl, params, new ResetPasswordTypeToken(this).getType(), new ResetPasswordSuccessListener(this), new ResetPasswordErrorListener(this));
        // The tag must match the one cancelled in onDestroy.
        request.setTag("ResetPasswordActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }
    /**
     * 请求验证码的接口
     */
    private void requestVcode() {
        Map<String, String> params = new HashMap<String, String>();
        // Only the trimmed account is sent.
        params.put("userName", etId.getText().toString().trim());
        // 1: POST
        GsonRequest request = new GsonRequest<>(1, ApiUrls.sendAuthCodeUrl, params, new SendVcodeTypeToken(this).getType(), new SendVcodeSuccessListener(this), new SendVcodeErrorListener(this));
        request.setTag("ResetPasswordActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    void startCountdown() {
        // Each call schedules one tick; CountdownRunnable calls this again while time remains, and
        // that chain drives the countdown.
        countdownHandler.postDelayed(new CountdownRunnable(this), 1000);
    }

    /**
     * The toolbar's back arrow: closes the screen.
     */
    private static class ResetPasswordBackListener implements View.OnClickListener {
        private final ResetPasswordActivity activity;

        ResetPasswordBackListener(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * Submit can be pressed once the code and both new passwords are filled in; the code button
     * once the account is filled in and no countdown is running.
     */
    private static class ResetPasswordWatcher implements TextWatcher {
        private final ResetPasswordActivity activity;

        ResetPasswordWatcher(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Submit depends on the code and both new-password fields, all trimmed, so an entry of
            // only spaces counts as empty.
            String vcode = activity.etVcode.getText().toString().trim();
            String newPwd = activity.etNewPwd.getText().toString().trim();
            String newPwdSure = activity.etNewPwdSure.getText().toString().trim();
            if (!TextUtils.isEmpty(vcode) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(newPwdSure)) {
                activity.btSubmit.setClickable(true);
                activity.btSubmit.setBackgroundResource(R.drawable.selecter_red_button);
            } else {
                activity.btSubmit.setClickable(false);
                activity.btSubmit.setBackgroundResource(R.drawable.shape_gray);
            }
            // With no account, the code button is always disabled. With an account, it is
            // re-enabled only when no countdown is running, meaning the value is 60 before the
            // first tick or 0 and below after the last one. While the countdown is between 1 and
            // 59, neither branch touches the button, so typing cannot unlock it mid-countdown.
            if (TextUtils.isEmpty(activity.etId.getText().toString().trim())) {
                activity.btVcode.setClickable(false);
                activity.btVcode.setBackgroundResource(R.drawable.shape_gray);
            } else if (activity.vcodeCountdown >= 60 || activity.vcodeCountdown <= 0) {
                activity.btVcode.setClickable(true);
                activity.btVcode.setBackgroundResource(R.drawable.selecter_red_button);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * One second of the code button's countdown: shows the seconds left and schedules the next
     * second, or, when it has run out, offers a new code again.
     */
    private static class CountdownRunnable implements Runnable {
        private final ResetPasswordActivity activity;

        CountdownRunnable(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Example: starting at 60, the ticks show 60, 59, … 1 and decrement each time. The
            // tick that finds 0 restores the button's text and colour and does not reschedule, so
            // the button returns about 61 seconds after the request.
            if (activity.vcodeCountdown <= 0) {
                activity.btVcode.setText("获取验证码");
                activity.btVcode.setBackgroundResource(R.drawable.selecter_red_button);
                activity.btVcode.setClickable(true);
            } else {
                activity.btVcode.setText(activity.vcodeCountdown + "秒后重新发送");
                activity.btVcode.setBackgroundResource(R.drawable.shape_gray);
                activity.startCountdown();
            }
            // The decrement also runs on the final tick and leaves the value below zero, which the
            // watcher still treats as no countdown running.
            activity.vcodeCountdown--;
        }
    }

    /**
     * The answer of the reset: the bare envelope.
     */
    private static class ResetPasswordTypeToken extends TypeToken<BaseResponse> {
        /**
         * Subclassing TypeToken keeps BaseResponse as its generic argument, which getType reads so
         * that GsonRequest can parse the reply into it.
         */
        ResetPasswordTypeToken(ResetPasswordActivity activity) {
        }
    }

    /**
     * A reset password is confirmed and the screen closes; a refused reset shows the server's
     * message.
     */
    private static class ResetPasswordSuccessListener implements Response.Listener<BaseResponse> {
        private final ResetPasswordActivity activity;

        ResetPasswordSuccessListener(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse response) {
            // A null reply, or a true result from ResponseUtil.checkResponseCode, ends here and
            // leaves the screen open; only a reply that passes the check confirms the reset and
            // finishes the activity.
            if (response == null
                    || ResponseUtil.checkResponseCode(activity.context, response.getCode(), response.getMsg())) {
                return;
            }
            ToastUtil.showToast(activity.context, "密码重置成功");
            activity.finish();
        }
    }

    /**
     * A reset request that did not get through is logged and the user is told.
     */
    private static class ResetPasswordErrorListener implements Response.ErrorListener {
        private final ResetPasswordActivity activity;

        ResetPasswordErrorListener(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // This path also leaves the screen open, so the user can submit again.
            LogUtil.e("ResetPasswordActivity", "resetPassword failed:" + error);
            ToastUtil.showToast(activity.context, "密码重置失败，请重试");
        }
    }

    /**
     * The answer of the code request: the bare envelope.
     */
    private static class SendVcodeTypeToken extends TypeToken<BaseResponse> {
        SendVcodeTypeToken(ResetPasswordActivity activity) {
        }
    }

    /**
     * When the server refuses to send a code (its message is shown), the countdown stops so a new
     * code can be asked for at once.
     */
    private static class SendVcodeSuccessListener implements Response.Listener<BaseResponse> {
        private final ResetPasswordActivity activity;

        SendVcodeSuccessListener(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse response) {
            // A true result from checkResponseCode marks the reply as a refusal. Setting the count
            // to 0 makes the next tick restore the code button, while a null reply leaves the
            // countdown running.
            if (response != null
                    && ResponseUtil.checkResponseCode(activity.context, response.getCode(), response.getMsg())) {
                activity.vcodeCountdown = 0;
            }
        }
    }

    /**
     * A code request that did not get through is only logged.
     */
    private static class SendVcodeErrorListener implements Response.ErrorListener {
        private final ResetPasswordActivity activity;

        SendVcodeErrorListener(ResetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The countdown is not stopped here, so after a failed request the button stays locked
            // until the countdown runs out.
            LogUtil.e("ResetPasswordActivity", "requestVcode failed:" + error);
        }
    }
}
