/*
 * Drives a password reset by account name and verification code, on a layout whose old-password
 * row is hidden. Edits in the account, code and both new-password fields run one shared text
 * watcher that enables or greys the submit and code buttons. The code button sends a code request
 * and starts a one-second Handler countdown driven by the shared mTime field, which a rejected
 * code response can cut to zero. Submit runs a chain of local checks and, only when all pass,
 * sends the account, code and MD5 hash of the new password, finishing the activity on success.
 * Requests carry TAG so onDestroy can cancel them together with any pending countdown ticks.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 密码重置  Activity
 */

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set on every request in this class so onDestroy can cancel them as one group; also used as
     * the log tag.
     */
    private static final String TAG = "ResetPasswordActivity";
    /**
     * Its row is hidden by initView; submit reads its text only for the new-equals-old check.
     */
    private EditTextWithDel etOldPwd; //原始密码
    private EditTextWithDel etId; //手机号
    private EditTextWithDel etVcode; //验证码
    private EditTextWithDel etNewPwd; //新密码
    private EditTextWithDel etNewPwdSure; //确认密码
    private Button btVcode; //获取验证码
    private Button btSubmit; //提交修改
    /**
     * Seconds left on the code button countdown: 60 means just started and not yet ticked, 0 or
     * below means finished. The text watcher re-enables the code button only at those two ends.
     */
    int mTime = 60; //倒计时秒数
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private View vPwd;
    private RelativeLayout rlPwd;
    private RelativeLayout rlId;
    private View vId;
    private View vVcode;
    private RelativeLayout rlVcode;
    private RelativeLayout rlNewpwd;
    private RelativeLayout rlRepwd;
    /**
     * Posts the countdown ticks to the thread that created the activity; onDestroy clears its
     * queue.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run first because it sets the content view and fills toolbarTitle and
        // toolbar, which are used below.
        initView();
        toolbarTitle.setText(R.string.title_reset_password);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before handling it.
                VdsAgent.onClick(this, v);
                finish();
            }
        });


    }

    private void initView() {
        // Reuses the change-password layout; the visibility calls below switch it to reset mode by
        // hiding the old-password row and showing the account and code rows.
        setContentView(R.layout.activity_change_password);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        vPwd = findViewById(R.id.v_pwd);
        etOldPwd = (EditTextWithDel) findViewById(R.id.et_old_pwd);
        rlPwd = (RelativeLayout) findViewById(R.id.rl_pwd);
        vId = findViewById(R.id.v_id);
        etId = (EditTextWithDel) findViewById(R.id.et_id);
        rlId = (RelativeLayout) findViewById(R.id.rl_id);
        vVcode = findViewById(R.id.v_vcode);
        etVcode = (EditTextWithDel) findViewById(R.id.et_vcode);
        btVcode = (Button) findViewById(R.id.bt_vcode);
        rlVcode = (RelativeLayout) findViewById(R.id.rl_vcode);
        etNewPwd = (EditTextWithDel) findViewById(R.id.et_new_pwd);
        rlNewpwd = (RelativeLayout) findViewById(R.id.rl_newpwd);
        etNewPwdSure = (EditTextWithDel) findViewById(R.id.et_new_pwd_sure);
        rlRepwd = (RelativeLayout) findViewById(R.id.rl_repwd);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        vPwd.setVisibility(View.GONE);
        vId.setVisibility(View.VISIBLE);
        vVcode.setVisibility(View.VISIBLE);
        rlPwd.setVisibility(View.GONE);
        rlId.setVisibility(View.VISIBLE);
        rlVcode.setVisibility(View.VISIBLE);
        // One watcher on four fields recomputes both button states on any edit; the hidden
        // old-password field gets none.
        etId.addTextChangedListener(mWatcher);
        etVcode.addTextChangedListener(mWatcher);
        etNewPwd.addTextChangedListener(mWatcher);
        etNewPwdSure.addTextChangedListener(mWatcher);
        btVcode.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_vcode) {
            vcode();
        } else if (v.getId() == R.id.bt_submit) {
            submit();
        }
    }

    private void vcode() {
        // Clears any earlier error highlight before checking; an empty account shows a toast and
        // the error background instead of sending a request.
        rlId.setBackgroundResource(R.color.white);
        if (StringUtil.isEmpty(etId.getText().toString().trim())) { //账号不能为空
            ToastUtil.showToast(mContext, "账号不能为空");
            rlId.setBackgroundResource(R.drawable.selecter_edittext);
        } else {
            httpVcode();
            // The button is locked and mTime reset to 60 before the first tick, which comes one
            // second later. The countdown starts at once and does not wait for the code request to
            // answer.
            btVcode.setClickable(false);
            mTime = 60;
            changeVcode();
        }
    }


    private void submit() {
        // All four rows are reset to white first so only the row of the check failing now stays
        // highlighted. Checks run in order and the first failure ends the chain: with an empty
        // code and empty passwords, only the code is reported.
        rlNewpwd.setBackgroundResource(R.color.white);
        rlRepwd.setBackgroundResource(R.color.white);
        rlVcode.setBackgroundResource(R.color.white);
        rlId.setBackgroundResource(R.color.white);
        if (StringUtil.isEmpty(etId.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "帐号不能为空");
            rlId.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (StringUtil.isEmpty(etVcode.getText().toString().trim())) { //验证码不能为空
            ToastUtil.showToast(mContext, "验证码不能为空");
            rlVcode.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (StringUtil.isEmpty(etNewPwd.getText().toString().trim())) { //新密码不能为空
            ToastUtil.showToast(mContext, "新密码不能为空");
            rlNewpwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (StringUtil.isEmpty(etNewPwdSure.getText().toString().trim())) { //确认密码不能为空
            ToastUtil.showToast(mContext, "确认密码不能为空");
            rlRepwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!StringUtil.isValidPassword(etNewPwd.getText().toString().trim())) { //新密码不合法
            ToastUtil.showToast(mContext, "新密码格式不正确");
            rlNewpwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!StringUtil.isValidPassword(etNewPwdSure.getText().toString().trim())) { //确认密码不合法
            ToastUtil.showToast(mContext, "确认密码格式不正确");
            rlRepwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (etNewPwd.getText().toString().trim().equals(etOldPwd.getText().toString().trim())) { //新密码和旧密码相同
            ToastUtil.showToast(mContext, "新密码不能与原密码相同");
            rlNewpwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!etNewPwd.getText().toString().trim().equals(etNewPwdSure.getText().toString().trim())) { //新密码和确认密码不一致
            ToastUtil.showToast(mContext, "新密码和确认密码不一致");
            rlRepwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else {
            httpSubmit();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels queued or running requests tagged with TAG and drops pending countdown ticks, so
        // no callback touches this activity's views after it is destroyed.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 密码重置
    private void httpSubmit() {
        // Sends the trimmed account and code. The password goes only as the MD5 hash from Md5Util;
        // if hashing throws, a warning is logged and the request is still sent with no password
        // entry.
        Map<String, String> params = new HashMap<>();
        params.put("userName", etId.getText().toString().trim());
        params.put("authCode", etVcode.getText().toString().trim());
        try {
            params.put("password", Md5Util.md5(etNewPwd.getText().toString().trim()));
        } catch (Exception e) {
            LogUtils.warn(TAG,"md5 failed:" + e);
        }
        GsonRequest<BaseResponse> gsonRequest = new GsonRequest<BaseResponse>(1, ApiUrls.resetPwdUrl, params,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                // A null body is ignored without any message, and the screen stays open.
                if (response == null) {
                    return;
                }

                // A true result from checkResponseCode stops here, so the success toast and finish
                // run only when it returns false.
                if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                    return;
                }
                ToastUtil.showToast(mContext, "密码重置成功");
                finish();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.warn(TAG,"failed:" + error);
                // The screen stays open with its input kept, so the user can press submit again.
                ToastUtil.showToast(mContext, "密码重置失败，请重试");
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    // 获取验证码
    private void httpVcode() {
        Map<String, String> params = new HashMap<>();
        params.put("userName", etId.getText().toString().trim());
        GsonRequest<BaseResponse> gsonRequest = new GsonRequest<BaseResponse>(1, ApiUrls.sendAuthCodeUrl, params,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                // A true result from checkResponseCode, the same result that blocks success in
                // httpSubmit, sets mTime to 0 so the next countdown tick restores the code button
                // early.
                if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg()))
                    mTime = 0;
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors are only logged, and the countdown runs on to its end.
                LogUtils.warn(TAG,"httpVcode failed:" + error);
            }
        });
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    // 获取验证码60秒倒计时
    void changeVcode() {

        mHandler.postDelayed(new Runnable() {
            public void run() {
                // Each tick reads mTime and decrements it after the branch. Starting from 60, the
                // ticks show 60 down to 1 seconds, each one rescheduling, and mTime reaches 0
                // after the 1-second tick. The next tick takes this branch, restores the button
                // and stops rescheduling, leaving mTime at -1.
                if (mTime <= 0) {
                    btVcode.setText("获取验证码");
                    btVcode.setBackgroundResource(R.drawable.selecter_red_button);
                    btVcode.setClickable(true);
                } else {
                    btVcode.setText(mTime + "秒后重新发送");
                    btVcode.setBackgroundResource(R.drawable.shape_gray);
                    changeVcode();
                }
                mTime--;
            }
        }, 1000);
    }

    /**
     * Initialized as a field, so it exists before onCreate calls initView, which attaches it.
     */
    private TextWatcher mWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String vcode = etVcode.getText().toString().trim();
            String newText = etNewPwd.getText().toString().trim();
            String newSureText = etNewPwdSure.getText().toString().trim();
            // Submit needs the code and both passwords; the account is not checked here, because
            // submit() reports an empty account itself.
            if ((!TextUtils.isEmpty(vcode)) && (!TextUtils.isEmpty(newText)) && (!TextUtils.isEmpty(newSureText))) {
                btSubmit.setClickable(true);
                btSubmit.setBackgroundResource(R.drawable.selecter_red_button);
            } else {
                btSubmit.setClickable(false);
                btSubmit.setBackgroundResource(R.drawable.shape_gray);
            }


            // An empty account greys the code button. Otherwise it is re-enabled only when mTime
            // is 60 or at most 0; values from 1 to 59 leave a locked button as it is.
            if (TextUtils.isEmpty(etId.getText().toString().trim())) {
                btVcode.setClickable(false);
                btVcode.setBackgroundResource(R.drawable.shape_gray);
            } else {
                if (mTime >= 60 || mTime <= 0) {
                    btVcode.setClickable(true);
                    btVcode.setBackgroundResource(R.drawable.selecter_red_button);
                }
            }

        }
    };
}
