/*
 * Asks the signed-in user to re-enter their password before the receivables entry screen opens.
 * initView looks up the widgets. initData then wires the back arrow, the next button and a
 * password watcher, and shows the session's user name. Pressing next with a non-blank password
 * calls login. login posts the lowercased MD5 string of the trimmed password to the authentication
 * endpoint, and a reply that gets past the shared response check starts ReceivablesInputActivity.
 * Every request carries TAG so onDestroy can cancel any that are still pending.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.EncryptUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

import app.config.ApiUrls;

import app.network.GsonRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆收款确认身份
 *
 */
public class ReceivablesLoginActivity extends BaseActivity {

    private TextView toolbarTitle;
    private Toolbar toolbar;
    private TextView usernameView;
    private EditText passwordInput;
    private Button nextButton; // 下一步
    /**
     * Serves both as the log tag and as the request tag that onDestroy cancels by.
     */
    private static final String TAG = "ReceivablesLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_login);
        // initView must run before initData, because initData uses every field that initView
        // fills.
        initView();
        initData();
    }

    private void initView() {
        usernameView = (TextView) findViewById(R.id.tv_bank_username);
        passwordInput = (EditText) findViewById(R.id.et_bank_password);
        nextButton = (Button) findViewById(R.id.bt_next);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title view is searched inside the toolbar rather than the whole layout.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
    }

    private void initData() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbarTitle.setText("收款信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The watcher below enables this button for any non-empty text, so a password made
                // only of spaces can still reach here. Trimming catches that case and shows a
                // toast instead of sending a request.
                if (StringUtil.isBlank(passwordInput.getText().toString().trim())) {
                    ToastUtil.show(ReceivablesLoginActivity.this, "密码不能为空！");
                } else {
                    login();
                }
            }
        });

        // The user name only comes from the session and cannot be edited here; only the password
        // is typed.
        usernameView.setText(UserSession.getUserName());
        passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables next as soon as one character is typed and disables it again when the
                // field is cleared. Before the first edit, the button keeps whatever state the
                // layout gives it.
                if (s.length() > 0) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged in login so none started from this screen stays queued after it
        // is destroyed.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * 登录
     */
    private void login() {
        Map<String, String> params = new HashMap<>();
        try {
            // The password is trimmed, hashed and lowercased, so typing ' abc ' sends the
            // lowercase hash string of 'abc'.
            params.put("password", EncryptUtils.md5(passwordInput.getText().toString().trim()).toLowerCase());
        } catch (Exception e) {
            LogUtils.e(TAG, "md5 failed:" + e);
        }

        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(
                1 /* POST */, ApiUrls.authenticationUrl, params,
                new TypeToken<BaseResponse>() {
                }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse(response);
            }

            private void handleResponse(BaseResponse response) {
                // A null body is ignored with no feedback to the user.
                if (response == null) return;

                // When the shared check returns true the handler stops here; only a false result
                // leads on to the input screen.
                if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                    return;
                }

                // This screen is not finished, so it stays on the back stack beneath the input
                // screen.
                Intent intent = new Intent(ReceivablesLoginActivity.this, ReceivablesInputActivity.class);
                startActivity(intent);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Transport errors are logged and shown as a generic network-error toast, and the
                // user can press next again.
                LogUtils.e(TAG, "failed:" + e);
                ToastUtil.show(ReceivablesLoginActivity.this, "网络异常，请稍后重试！");
            }
        });

        // The tag must be set before queuing so that cancelAll in onDestroy matches this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
