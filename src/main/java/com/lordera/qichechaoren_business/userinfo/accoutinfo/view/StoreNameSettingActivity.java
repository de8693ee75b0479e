/*
 * Lets the user change the store name. The field is prefilled from UserSession, and the submit
 * button is enabled only while the field is non-empty. On submit, names over 20 characters are
 * rejected with a toast; anything else goes to the presenter in a map under "storeName". The
 * presenter answers through the view callbacks, and only a response whose isSuccess() is true
 * saves the returned name and closes the screen.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.StoreBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.StoreNameSettingContract;

import accountinfo.StoreNameSettingPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改店铺名称
 */
public class StoreNameSettingActivity extends BaseActivity implements View.OnClickListener, StoreNameSettingContract.View {

    private TextView tv_storename_instruction;
    private TextView toolbarTitle;
    private TextView toolbarRightTv;
    private Toolbar mToolBar;
    private EditText et_storename;
    private Button bt_submit;
    /**
     * Created at the end of onCreate, so clicks on submit can only reach it once the whole screen
     * has been set up.
     */
    private StoreNameSettingContract.Presenter mPresent;
    private static final String TAG = "StoreNameSettingActivity";
    private TextView tv_label_store_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_name_setting);
        et_storename = (EditText) findViewById(R.id.et_store_name);
        bt_submit = (Button) findViewById(R.id.bt_submit);
        tv_storename_instruction = (TextView) findViewById(R.id.tv_store_name_instruction);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        tv_label_store_name = (TextView) findViewById(R.id.tv_label_store_name);
        //首次进入该页面判断是否填入店铺名称，来决定是否能够点击确认按钮
        et_storename.addTextChangedListener(new SimpleTextWatcher() {

            // Runs on every edit, including the programmatic setText below, so the button state
            // always follows the current text: empty disables, anything else (even a single space)
            // enables.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    bt_submit.setEnabled(false);
                } else {
                    bt_submit.setEnabled(true);
                }
            }
        });
        // Placed after the watcher is attached so the prefilled name decides the button's first
        // state.
        et_storename.setText(UserSession.getStoreName());
        // Puts the cursor after the prefilled name, for example at 6 for a six-character name, or
        // at 0 when the session holds no name.
        et_storename.setSelection(TextUtils.isEmpty(UserSession.getStoreName())
                ? 0 : UserSession.getStoreName().length());
        bt_submit.setOnClickListener(this);
        initToolBar();
        // The presenter receives this view and the tag; the result of updateStoreName comes back
        // through the updateStoreName* callbacks below.
        mPresent = new StoreNameSettingPresenter(this, TAG);
        mPresent.onCreate(this);
    }

    private void initToolBar() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.store_name);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_submit) {
            String storeName = VdsAgent.trackEditTextSilent(et_storename).toString();
            // Counts UTF-16 chars: 20 passes and 21 shows the toast and sends nothing. The empty
            // case cannot reach here because the button is disabled then.
            if(storeName.length()>20) {
                ToastUtil.showToast(mContext,"长度不要超过20个字符");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("storeName",storeName);
            mPresent.updateStoreName(params);
        }

    }

    @Override
    public void updateStoreNameSuc(StoreBean storeBean) {
        // The session and stored preference take the name from the response, not from the text
        // field. The preference key is lowercase "storename", unlike the request key.
        if(storeBean.isSuccess()){
            UserSession.setStoreName(storeBean.getStoreName());
            SpUtil.putString("storename", storeBean.getStoreName());
            ToastUtil.showToast(mContext, R.string.set_success);
            finish();
        }
    }
    /**
     * Neither failure nor error closes the screen or shows a message, so the typed name stays for
     * another try.
     */
    @Override
    public void updateStoreNameFail() {

    }

    @Override
    public void updateStoreNameError() {

    }
}
