/*
 * Shows the signed-in user's name and a password field. On submit it hashes the password and posts
 * it for verification, opening ReceivablesInputActivity only when the reply passes ResponseUtil's
 * check. onCreate binds the views and then wires the listeners: the password watcher enables or
 * disables the next button, the button's click handler validates the input and calls CheckAccount,
 * and the network callbacks decide whether to move on. Each request carries TAG so onDestroy can
 * cancel whatever is still pending.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.receivables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ReceivablesLoginActivity extends BaseActivity {
    /**
     * Serves both as the log tag and as the request tag that onDestroy cancels by.
     */
    private static final String TAG = "ReceivablesLoginActivity";
    private TextView tv_bank_username;
    private EditText et_bank_password;
    private Button bt_next;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_login);
        // initView must run first, because initData uses mToolbar, mToolbarTitle, bt_next and
        // et_bank_password, which stay null until findViewById assigns them.
        initView();
        initData();
    }

    private void initView() {
        tv_bank_username = (TextView) findViewById(R.id.tv_bank_username);
        et_bank_password = (EditText) findViewById(R.id.et_bank_password);
        bt_next = (Button) findViewById(R.id.bt_next);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title view is looked up inside the toolbar rather than in the whole layout.
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
       
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbarTitle.setText("收款信息");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check trims the input. A password of only spaces passes the watcher's
                // length test and enables the button, but it is rejected here with a toast and
                // never reaches the server.
                if (StringUtil.isNullOrBlank(et_bank_password.getText().toString().trim())) {
                     ToastUtil.showToast(ReceivablesLoginActivity.this, "密码不能为空！");
                } else {
                    CheckAccount();
                }
            }
        });
        tv_bank_username.setText(UserSession.getUserName());
        et_bank_password.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the raw, untrimmed length: typing two spaces enables the button, and
                // deleting the last character disables it again.
                if (s.length() > 0) {
                    bt_next.setEnabled(true);
                } else {
                    bt_next.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag before super.onDestroy drops pending authentication requests, so their
        // listeners cannot show a toast or start the next screen after this one is gone.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * 验证用户信息是否通过
     */
    private void CheckAccount() {
        Map<String, String> mParams = new HashMap<String, String>();
        try {
            // The trimmed password is MD5-hashed and lowercased before it is sent, and the plain
            // text is never put in the parameters. If hashing throws, a warning is logged and the
            // map stays empty, so the request goes out with no password field.
            String md5Pwd = Md5Util.md5(et_bank_password.getText().toString().trim()).toLowerCase();
            mParams.put("password", md5Pwd);
        } catch (Exception ex) {
            Logger2.warn(TAG, "md5 failed:" + ex, new Object[]{});
        }
        
        GsonRequest<BaseResponse> mReq = new GsonRequest<BaseResponse>(1, ApiUrls.authenticationUrl, mParams,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response != null) {
                    // Navigation happens only when checkResponseCode returns false. A true result
                    // or a null response leaves the user on this screen.
                    if (!ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                        Intent intent = new Intent(ReceivablesLoginActivity.this, ReceivablesInputActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warn(TAG, "failed:" + error, new Object[]{});
                // Any failure delivered to the error listener shows one generic network toast, and
                // the error details go only to the log.
                ToastUtil.showToast(ReceivablesLoginActivity.this, "网络异常，请稍后重试！");
            }
        });
        mReq.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(mReq);
    }
}
