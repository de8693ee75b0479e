/*
 * Drives one screen that either creates a new employee account or edits an existing one, chosen by
 * the int extra "KEY_ACCOUT_UPDATE_OR_CREATE", where 1 means edit. The same extra picks the
 * presenter in initPresent and decides in initUI whether the form is pre-filled and the phone
 * field locked. Submitting validates the form locally and then hands off to the presenter through
 * submit(). The presenter answers through the contract callbacks: addEmployee opens an SMS
 * verification dialog whose success sends the new account, and updateEmployee sends the edit
 * directly. On success, either path returns to the account list on its first tab.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountCreateContract;

import accountmanage.AddEmployeePresenter;
import accountmanage.UpdateEmployeePresenter;

import app.config.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建员工账号页面
 */
public class AccountCreateActivity extends BaseActManagmentActivity implements IAccountCreateContract.IView  {

    private static final String TAG = "AccountCreateActivity";
    TextView mToolbarTitle;
    TextView mToolbarRightTv;
    Toolbar mToolBar;

    EditText phoneEt;
    EditText nameEt;
    TextView jobTv;
    private TextView mTvPhone;

    private IAccountCreateContract.IPresent mPresent;
    private Button sumbitButton;

    private SafeValidateUtil.VerifyDialog dialog;
    private AccountManageBean mAccoutManageBean;

    @Override
    protected void initUI() {
        initView();
        jobTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                jobPick();
            }
        });
        sumbitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                sumbit();
            }
        });
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        //说明
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                UiUtils.showDialog(mContext, getString(R.string.i_know), getString(R.string.just_instruction), getString(R.string.instruction_tip), false);
            }
        });
        mToolbarRightTv.setText(R.string.act_instructions);
        mToolbarTitle.setText(R.string.account_create);


        // Any value other than 1, including a missing extra (default 2), leaves the form blank for
        // creating an account; 1 loads the passed bean and fills the fields.
        if (getIntent().getIntExtra("KEY_ACCOUT_UPDATE_OR_CREATE", 2) == 1) {
            AccountManageBean mAccountManageBean = (AccountManageBean) getIntent().getSerializableExtra("KEY_ACCOUNTMANAGE_BEAN");
            setAccoutManageBean(mAccountManageBean);

            initData();
        }
    }

    /**
     * Edit mode greys out and disables the phone field, so the phone of an existing account is
     * sent back unchanged. The job code is kept in jobTv's tag, and that tag is what validation
     * and upload read, not the visible job name.
     */
    private void initData() {
        phoneEt.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
        mTvPhone.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999));
        phoneEt.setEnabled(false);
        phoneEt.setClickable(false);
        phoneEt.setText(getAccoutManageBean().getPhone());
        nameEt.setText(getAccoutManageBean().getName());
        jobTv.setText(getAccoutManageBean().getJobName());
        jobTv.setTag(getAccoutManageBean().getJobCode());

    }

    /**
     * Lazily creates an empty bean, so callers such as getUploadDatas never get null in create
     * mode. In that case the id they read comes from a blank bean.
     */
    public  AccountManageBean getAccoutManageBean(){
        if (mAccoutManageBean==null){
            mAccoutManageBean=new AccountManageBean();
        }
        return mAccoutManageBean;
    }
    public void setAccoutManageBean(AccountManageBean mAccoutManageBean) {
        this.mAccoutManageBean = mAccoutManageBean;
    }

    @Override
    protected int getResId() {
        return R.layout.account_create_activity;
    }

    @Override
    protected void initPresent() {
        // Must use the same test as initUI so the presenter and the form agree on edit versus
        // create. For example, an extra of 1 pairs the update presenter with a pre-filled, locked
        // form.
        if (getIntent().getIntExtra("KEY_ACCOUT_UPDATE_OR_CREATE", 2) == 1) {
            mPresent = new UpdateEmployeePresenter(mContext, TAG);
            mPresent.onCreate(this);
        } else {
            mPresent = new AddEmployeePresenter(mContext, TAG);
            mPresent.onCreate(this);
        }


    }

    public void jobPick() {
        Intent intent = new Intent(mContext, JobPickActivity.class);
        // Passes the currently chosen job code so the picker can mark it, or null when no job has
        // been picked yet.
        intent.putExtra(AppConstants.DEFAULT_CODE_KEY_STR, jobTv.getTag() != null ? jobTv.getTag().toString() : null);
        // The picked job comes back through onActivityResult, which checks the result code 254
        // rather than this request code 255.
        startActivityForResult(intent, 255);
    }

    public void sumbit() {
        if (isAllFinished()) {
            mPresent.submit();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast. For example, a
     * filled but malformed phone shows phone_invaid, and the name and job are not checked. Returns
     * true only when all four checks pass.
     */
    private boolean isAllFinished() {
        boolean isFinished = false;
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(phoneEt))) {
            ToastUtil.showToast(mContext, R.string.phone_empty);
        } else if (!StringUtil.isPhoneNumber(VdsAgent.trackEditTextSilent(phoneEt).toString())) {
            ToastUtil.showToast(mContext, R.string.phone_invaid);
        } else if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(nameEt))) {
            ToastUtil.showToast(mContext, R.string.name_empty);
        } else if (jobTv.getTag() == null) {
            ToastUtil.showToast(mContext, R.string.job_pick_empty);
        } else {
            isFinished = true;
        }
        return isFinished;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 254:
                // The event's title becomes the visible job name and its subtitle becomes the job
                // code stored in the tag.
                JobPickEvent event = data.getParcelableExtra("JOB_PICK_KEY");
                jobTv.setText(event.getTitle());
                jobTv.setTag(event.getSubtitle());
                break;
        }
    }

    @Override
    public void directSubmit() {
    }

    @Override
    public void checkSafeValidateError() {

    }

    @Override
    public void showValifyDialog() {
        // The phone is read once when the dialog is built; both listeners use this captured value,
        // not later edits to the field.
        final String phone = VdsAgent.trackEditTextSilent(phoneEt).toString();
        dialog = SafeValidateUtil.build(this, phone)
                .setSendListener(new SafeValidateUtil.OnClickListener() {
                    @Override
                    public void onClick(SafeValidateUtil.VerifyDialog verifyDialog) {
                        mPresent.sendVerify(phone);
                    }
                })
                .setVerifyListener(new SafeValidateUtil.OnClickListener() {
                    @Override
                    public void onClick(SafeValidateUtil.VerifyDialog verifyDialog) {
                        // Reads the entered code from the dialog field assigned above, which is
                        // set before show() can trigger this listener.
                        mPresent.verifyCode(dialog.getVerifyCode(), phone);
                    }
                });
        dialog.show();
    }

    @Override
    public void getVerifyCodeSuc() {
    }

    @Override
    public void getVerifyCodeError() {

    }

    @Override
    public void verifyCodeSuc() {
        // Closes the verification dialog before sending the account. The request body is the JSON
        // of getUploadDatas under the key "appAddEmployeeRO".
        dialog.dismiss();
        //加入创建账号的网络请求
        Map<String, String> parmas = new HashMap<>();
        parmas.put("appAddEmployeeRO", new Gson().toJson(getUploadDatas()));
        mPresent.submitAccountInfo(parmas);

    }

    @NonNull
    private AccountManageBean getUploadDatas() {
        AccountManageBean bean = new AccountManageBean();
        bean.setJobCode(jobTv.getTag() == null ? null : String.valueOf(jobTv.getTag()));
        bean.setId(getAccoutManageBean().getId());
        bean.setPhone(VdsAgent.trackEditTextSilent(phoneEt).toString());
        bean.setName(VdsAgent.trackEditTextSilent(nameEt).toString());
        return bean;
    }

    @Override
    public void verifyCodeError() {
    }

    @Override
    public void submitAccountSuc() {
        ToastUtil.showToast(mContext, R.string.create_account_suc);
        // CLEAR_TOP finishes any activities stacked above an existing AccountManagActivity, and
        // this screen then finishes itself. The extra "CURRENT_INDEX_KEY" = 0 selects the first
        // tab.
        Intent intent = new Intent(mContext, AccountManagActivity.class);
        intent.putExtra("CURRENT_INDEX_KEY", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitAccountError() {
        ToastUtil.showToast(mContext, R.string.create_account_error);

    }

    private void initView() {
        mTvPhone = findViewById(R.id.tv_phone);
        sumbitButton = findViewById(R.id.sumbit_button);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbarRightTv = findViewById(R.id.toolbar_right_tv);
        mToolBar = findViewById(R.id.toolbar);
        phoneEt = (EditText) findViewById(R.id.phone_et);
        nameEt = (EditText) findViewById(R.id.name_et);
        jobTv = (TextView) findViewById(R.id.job_tv);
    }

    @Override
    public void updateEmployeeSuc() {
        Intent intent = new Intent(mContext, AccountManagActivity.class);
        intent.putExtra("CURRENT_INDEX_KEY", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests are cancelled before teardown.
        mPresent.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void updateEmployee() {
        //加入编辑账号的网络请求
        Map<String, String> parmas = new HashMap<>();
        // Edit mode sends the same form bean as creation, but under "appUpdateEmployeeRO" and
        // without SMS verification.
        parmas.put("appUpdateEmployeeRO", new Gson().toJson(getUploadDatas()));
        mPresent.updateEmployee(parmas);
    }

    @Override
    public void addEmployee() {
        showValifyDialog();
    }
}
