/*
 * Runs the account-creation screen: the user enters a phone and a name, picks a job on
 * JobPickActivity, and submits. Submitting validates the inputs and then starts a
 * verification-code request for the phone through VerifyCodeHelper. submitAccount, part of the
 * AccountCreateView contract, stops that request and passes the account fields to
 * presenter.createAccount. On success the screen shows a toast, opens AccountManagActivity on its
 * second tab and closes itself.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.contract.AccountCreatePresenter;
import com.lordera.qichechaoren_business.accountmanage.contract.AccountCreateView;
import com.lordera.qichechaoren_business.accountmanage.presenter.AccountCreatePresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.VerifyCodeHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.VerifyCodeHelper.VerifyCodeRequest;

import java.util.HashMap;
import java.util.Map;

public class AccountCreateActivity extends BaseActManagmentActivity implements AccountCreateView {

    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_et)
    EditText nameEt;
    @Bind(R.id.job_tv)
    TextView jobTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Created and attached in initPresent; submitAccount needs it.
     */
    AccountCreatePresenter presenter;
    /**
     * Set by sendVerification. submitAccount calls stop on it, so it only works after a
     * verification request has been started.
     */
    VerifyCodeRequest submitTask;

    @Override
    protected void initUI() {
        // Binding must come first because every line below uses the bound views.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        // Hides the action bar's own title, since mToolbarTitle shows the title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        // The right-hand toolbar text opens InstructionsActivity.
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InstructionsActivity.class);
                startActivity(intent);
            }
        });
        mToolbarRightTv.setText(R.string.act_instructions);
        mToolbarTitle.setText(R.string.account_create);
    }

    @Override
    protected int getResId() {
        return R.layout.account_create_activity;
    }

    @Override
    protected void initPresent() {
        presenter = new AccountCreatePresenterImpl(mContext, "AccountCreateActivity");
        presenter.attachView(this);
    }

    @OnClick(R.id.job_tv)
    public void jobPick(){
        Intent intent = new Intent(mContext, JobPickActivity.class);
        // Passes the job code held so far, which is the tag set in onActivityResult, or null if no
        // job has been picked.
        intent.putExtra(ActConstants.JOB_CODE_KEY, jobTv.getTag()!=null?jobTv.getTag().toString():null);
        // Uses request code 255. onActivityResult below switches on the result code alone, not on
        // this request code.
        startActivityForResult(intent, 255);
    }

    @OnClick(R.id.sumbit_button)
    public void sumbit(){
        if (validateInput()){
            sendVerification();
        }
    }

    /**
     * Checks in this order and toasts only the first failure: empty phone, phone rejected by
     * StringUtils.isPhoneNumber, empty name, no job picked. For example, a valid phone with a
     * blank name shows name_empty and returns false.
     */
    private boolean validateInput(){
        boolean result = false;
        if (TextUtils.isEmpty(phoneEt.getText())){
            ToastUtil.show(mContext, R.string.phone_empty);
        } else if (!StringUtils.isPhoneNumber(phoneEt.getText().toString())){
            ToastUtil.show(mContext, R.string.phone_invaid);
        } else if (TextUtils.isEmpty(nameEt.getText())){
            ToastUtil.show(mContext, R.string.name_empty);
        } else if (jobTv.getTag() == null){
            ToastUtil.show(mContext, R.string.job_pick_empty);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 254 is the result JobPickAdapter sets along with a JobPickEvent under "JOB_PICK_KEY".
        // Any other result code, such as a cancelled pick, leaves the current job unchanged.
        switch (resultCode){
            case 254:
                JobPickEvent e = data.getParcelableExtra("JOB_PICK_KEY");
                // The job name is shown, and the code is kept as the tag that validateInput and
                // submitAccount read.
                jobTv.setText(e.getJobName());
                jobTv.setTag(e.getJobCode());
                break;
        }
    }

    public void sendVerification(){
        //验证码
        final String phone = phoneEt.getText().toString();
        // The same phone goes to the request and to both listeners. The task is kept so
        // submitAccount can stop it.
        submitTask = VerifyCodeHelper.create(this, phone)
                .setOnSuccessListener(new VerifyCodeSuccessListener(this, phone))
                .setOnErrorListener(new VerifyCodeErrorListener(this, phone));
        submitTask.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void submitAccount() {
        // Stops the verification-code request started in sendVerification before the account is
        // sent.
        submitTask.stop();
        Map<String, String> params = new HashMap<>();
        // userType "2" and employee "true" are sent as fixed values. jobs is the picked job code,
        // userName is the phone, and fullName is the name.
        params.put("userType", "2");
        params.put("employee", String.valueOf(true));
        params.put("jobs", jobTv.getTag() == null ? null : String.valueOf(jobTv.getTag()));
        params.put("userName", phoneEt.getText().toString());
        params.put("fullName", nameEt.getText().toString());
        presenter.createAccount(params);
    }

    @Override
    public void onCreateSuccess() {
        ToastUtil.show(mContext, R.string.create_account_suc);
        Intent intent = new Intent(mContext, AccountManagActivity.class);
        // Index 1 opens the second tab, since AccountManagActivity reads this extra for its
        // starting page. FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing
        // AccountManagActivity in the task instead of stacking another one on top.
        intent.putExtra("CURRENT_INDEX_KEY", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Closes this screen so that back does not return to the filled-in form.
        finish();
    }

}
