/*
 * Lets a user set a login password by typing it twice and passing its MD5 hash to a presenter.
 * onCreate wires the views, then initAction attaches focus and text listeners for each
 * PasswordSetEnum entry, whose getters supply the ids of an edit field, its clear icon and its
 * error label. Text changes keep the submit button enabled only while both fields have text.
 * Submit requires every field to have at least six characters and both fields to match before
 * calling setNewPassword. The presenter answers through setNewPasswordSuc, which records the
 * set-password flag in MemberInfoCache and closes the screen when data is true.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.Md5Util;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.userinfo.PasswordSetEnum;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.setting.contract.NewPasswordContract;

import app.password.presenter.NewPasswordPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 修改密码
 */

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener, NewPasswordContract.View {

    private static final String TAG = "SetPasswordActivity";
    private Activity context;
    private NewPasswordContract.Presenter mPresent;
    private Toolbar mToolBar;
    private TextView toolbarTitle;
    private TextView toolbarRightTv;
    private EditText et_set_password;
    private EditText et_confirm_password;
    private Button bt_submit;
    private ImageView v_delpwd;
    private ImageView iv_confirm_del_password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        context = this;
        mPresent = new NewPasswordPresenter(this, TAG);
        mPresent.onCreate(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        et_set_password = (EditText) findViewById(R.id.et_set_password);
        et_confirm_password = (EditText) findViewById(R.id.et_confirm_password);
        bt_submit = (Button) findViewById(R.id.bt_submit);
        v_delpwd = (ImageView) findViewById(R.id.v_delpwd);
        iv_confirm_del_password = (ImageView) findViewById(R.id.iv_confirm_del_password);
        initToolBar();
        initAction();
        // Submit and both clear icons are routed to onClick below.
        UiUtils.setViewsOnClickListener(this, bt_submit, iv_confirm_del_password, v_delpwd);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_submit) {
            validateInput();
        } else if (v.getId() == R.id.iv_confirm_del_password) {
            et_confirm_password.setText("");
        } else if (v.getId() == R.id.v_delpwd) {
            et_set_password.setText("");
        }
    }


    /**
     * Each listener looks its views up by id every time it fires, using the ids of the enum entry
     * captured by the loop.
     */
    private void initAction() {
        for (final PasswordSetEnum item : PasswordSetEnum.values()) {

            findViewById(item.getEtId()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Leaving a field that has 1 to 5 characters shows its error label; an empty
                    // field shows none. The label is hidden again only when the watcher below sees
                    // the field emptied.
                    if (!hasFocus && ((EditText)findViewById(item.getEtId())).length() > 0 && ((EditText)findViewById(item.getEtId())).length() < 6) {
                        findViewById(item.getTvErrorId()).setVisibility(View.VISIBLE);
                    }
                }
            });

            ((EditText)findViewById(item.getEtId())).addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Submit state is recomputed on every edit. The clear icon shows while the
                    // field has text and hides, together with the error label, when the field is
                    // emptied.
                    validateSubmitButton();
                    if (TextUtils.isEmpty(s)) {
                        findViewById(item.getIvId()).setVisibility(View.GONE);
                        findViewById(item.getTvErrorId()).setVisibility(View.GONE);
                    } else if (((EditText)findViewById(item.getEtId())).length() >= 1) {
                        findViewById(item.getIvId()).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void validateInput() {
        // Both strings are read untrimmed, and the length and equality checks use that raw text;
        // only the input to the hash is trimmed.
        String etNewInput = VdsAgent.trackEditTextSilent(et_set_password).toString();
        String etConfirmInput = VdsAgent.trackEditTextSilent(et_confirm_password).toString();

        // Stops at the first field shorter than six characters and shows only that field's error
        // label, so a 4-character first field hides any problem in the second.
        for (PasswordSetEnum item : PasswordSetEnum.values()) {
            if (((EditText) findViewById(item.getEtId())).length() < 6) {
                findViewById(item.getTvErrorId()).setVisibility(View.VISIBLE);
                return;
            }
        }
        if (!TextUtils.equals(etNewInput, etConfirmInput)) {
            ToastUtil.showToast(context, getString(R.string.password_not_same));
            return;
        }
        // If hashing throws, the stack trace is printed and the presenter is still called with an
        // empty map.
        Map<String, String> param = new HashMap<>();
        try {
            param.put("password", Md5Util.md5(etConfirmInput.trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresent.setNewPassword(param);
    }


    private void validateSubmitButton() {
        // Enables only when both fields have text. The isEnabled check skips a redundant call,
        // while disabling runs every time.
        if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(et_set_password)) && !TextUtils
                .isEmpty(VdsAgent.trackEditTextSilent(et_confirm_password))) {
            if (!bt_submit.isEnabled()) {
                bt_submit.setEnabled(true);
            }
        } else {
            bt_submit.setEnabled(false);
        }
    }

    private void initToolBar() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.password_login);
    }

    @Override
    public void setNewPasswordFail() {

    }

    @Override
    public void setNewPasswordSuc(Boolean data) {
        // Only a true result marks the member as having a password, shows the toast and closes the
        // screen. A false result, and the empty fail and error callbacks, leave the screen open
        // with no message.
        if (data) {
            MemberInfoCache.setHasSetPwd(true);
            ToastUtil.showToast(mContext, R.string.set_success);
            finish();
        }
    }

    @Override
    public void setNewPasswordError() {

    }
}
