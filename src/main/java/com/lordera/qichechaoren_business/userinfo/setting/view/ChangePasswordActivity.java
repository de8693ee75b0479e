/*
 * Lets a logged-in user change their password, then ends the session and sends them to the login
 * screen. onCreate binds the views and creates okRequest tagged with TAG, then init wires the back
 * navigation, a shared text watcher that gates the submit button, and the submit click. submit
 * runs its checks in a fixed order, stops at the first failure with a toast and a highlighted row,
 * and only calls httpSubmit when every check passes. httpSubmit sends MD5 digests of the old and
 * new passwords. On success it clears the push alias, analytics user id and session before
 * starting LoginActivity, and onDestroy cancels any request still tagged TAG.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 * 修改密码，退出登录，重新登录
 */
public class ChangePasswordActivity extends BaseActivity {
    /**
     * Used both as the log tag and as the request tag that onDestroy cancels by.
     */
    private static final String TAG = "ChangePasswordActivity";

    /**
     * Bound in onCreate; each password field has a matching RelativeLayout row (rl_pwd, rl_newpwd,
     * rl_repwd) that submit highlights when that field fails a check.
     */
    TextView toolbar_title;
    Toolbar toolbar;
    EditTextWithDel et_old_pwd;
    RelativeLayout rl_pwd;
    EditTextWithDel et_new_pwd;
    RelativeLayout rl_newpwd;
    EditTextWithDel et_new_pwd_sure;
    RelativeLayout rl_repwd;
    Button bt_submit;

    /**
     * Tagged with TAG so onDestroy can cancel the password request it sends.
     */
    private HttpRequest okRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        okRequest = new HttpRequest(TAG);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        et_old_pwd = (EditTextWithDel) findViewById(R.id.et_old_pwd);
        rl_pwd = (RelativeLayout) findViewById(R.id.rl_pwd);
        et_new_pwd = (EditTextWithDel) findViewById(R.id.et_new_pwd);
        rl_newpwd = (RelativeLayout) findViewById(R.id.rl_newpwd);
        et_new_pwd_sure = (EditTextWithDel) findViewById(R.id.et_new_pwd_sure);
        rl_repwd = (RelativeLayout) findViewById(R.id.rl_repwd);
        bt_submit = (Button) findViewById(R.id.bt_submit);

        // Runs after every findViewById call because init dereferences all the bound views.
        init();
    }

    void init() {
        toolbar_title.setText(R.string.title_change_password);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same watcher is attached to all three fields, so typing in any one of them
        // re-evaluates all three.
        et_old_pwd.addTextChangedListener(mWatcher);
        et_new_pwd.addTextChangedListener(mWatcher);
        et_new_pwd_sure.addTextChangedListener(mWatcher);

        // All three focus listeners call setPasswordHint on both gaining and losing focus.
        et_old_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setPasswordHint();
            }
        });
        et_new_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setPasswordHint();
            }
        });
        et_new_pwd_sure.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setPasswordHint();
            }
        });

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Resets all three rows to white first, so a highlight left by an earlier failed attempt
     * disappears. The checks then stop at the first failure: for example, old "abc123", new
     * "abc123" and confirm "abc123" pass the emptiness and format checks (if StringUtil accepts
     * that format) and then fail the same-as-old check, so only the new-password row is
     * highlighted.
     */
    void submit() {
        rl_pwd.setBackgroundResource(R.color.white);
        rl_newpwd.setBackgroundResource(R.color.white);
        rl_repwd.setBackgroundResource(R.color.white);

        // Emptiness is checked for all three fields before any format check, so an empty
        // confirmation field is reported ahead of a badly formatted old password.
        if (StringUtil.isEmpty(et_old_pwd.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "原密码不能为空");
            rl_pwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (StringUtil.isEmpty(et_new_pwd.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "新密码不能为空");
            rl_newpwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (StringUtil.isEmpty(et_new_pwd_sure.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "确认密码不能为空");
            rl_repwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!StringUtil.isValidPassword(et_old_pwd.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "原密码格式不正确");
            rl_pwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!StringUtil.isValidPassword(et_new_pwd.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "新密码格式不正确");
            rl_newpwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!StringUtil.isValidPassword(et_new_pwd_sure.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "确认密码格式不正确");
            rl_repwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (et_new_pwd.getText().toString().trim().equals(et_old_pwd.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "新密码不能与原密码相同");
            rl_newpwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else if (!et_new_pwd.getText().toString().trim().equals(et_new_pwd_sure.getText().toString().trim())) {
            ToastUtil.showToast(mContext, "新密码和确认密码不一致");
            rl_repwd.setBackgroundResource(R.drawable.selecter_edittext);
        } else {
            httpSubmit();
        }
    }

    /**
     * Created as a field initializer, so it already exists when init attaches it. It only switches
     * clickability and background; submit still repeats its own checks.
     */
    private TextWatcher mWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String oldpwd = et_old_pwd.getText().toString().trim();
            String pwd1 = et_new_pwd.getText().toString().trim();
            String pwd2 = et_new_pwd_sure.getText().toString().trim();

            // Trimmed text is tested, so a field holding only spaces counts as empty and keeps the
            // button unclickable with the gray background.
            if (TextUtils.isEmpty(oldpwd) || TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
                bt_submit.setClickable(false);
                bt_submit.setBackgroundResource(R.drawable.shape_gray);
            } else {
                bt_submit.setClickable(true);
                bt_submit.setBackgroundResource(R.drawable.selecter_red_button);
            }

        }
    };


    @Override
    protected void onDestroy() {
        // Cancels requests tagged TAG in the shared request queue and the one sent through
        // okRequest before the activity is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        okRequest.cancleReqest();
        super.onDestroy();
    }

    /**
     * 网络提交修改密码
     */
    private void httpSubmit() {
        // Both passwords are trimmed before hashing, matching the trimmed values submit validated.
        // Only the MD5 digests go into the map.
        Map<String, String> map = new HashMap<>();
        try {
            map.put("oldPwd", Md5Util.md5(et_old_pwd.getText().toString().trim()));
            map.put("newPwd", Md5Util.md5(et_new_pwd.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failures are only logged, so a network error shows nothing to the user and the screen
        // stays open.
        okRequest.request(2, ApiUrls.modifyPwdUrl, map, new JsonCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse o) throws IOException {
                handleResponse(o);
            }

            @Override
            public void onFailure(Exception o) {
                LogUtils.warn(TAG, "httpSubmit failed:" + o);
            }

            // The logout sequence runs only when o is non-null and ResponseUtil.checkResponse
            // returns false; otherwise this method does nothing.
            public void handleResponse(BaseResponse o) {
                if (null != o && !ResponseUtil.checkResponse(mContext, o)) {
                    ToastUtil.showToast(mContext, "密码修改成功");
                    FlagStateUtils.clearCurrentInfo(); // 清除消息标志位
                    // Reads the user id before clearSession below wipes the session, converting it
                    // to a string through concatenation.
                    PushUtil.unbindAlias(ChangePasswordActivity.this, UserSession.getUserId() + "", true); // 解绑别名，停止推送通知
                    GrowingIOUtils.setUserId("");
                    UserSession.clearSession(); // 清除用户相关信息
                    Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class); // 回到登录页面
                    intent.putExtra("LOGIN_BACK_TYPE", 1);
                    startActivity(intent);
                    // Finishing after starting LoginActivity removes this screen from the back
                    // stack.
                    finish();
                }
            }
        });
    }
    /**
     * 设置提示
     */
    void setPasswordHint() {
        // Sets the same fixed hints on all three fields whenever any field's focus changes.
        et_old_pwd.setHint("请输入原密码");
        et_new_pwd.setHint("请输入新密码");
        et_new_pwd_sure.setHint("请再次输入新密码");
    }

}
