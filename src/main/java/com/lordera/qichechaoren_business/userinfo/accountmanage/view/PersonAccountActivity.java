/*
 * Shows one account's job, name and phone in read-only text views. initUI shows a loading dialog
 * and asks the presenter for the data straight away, so mPresent must already be set by
 * initPresent. The presenter answers through one of the three callbacks below, and each of them
 * dismisses the dialog.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IPersonAccountContract;

import accountmanage.PersonAccountPresenter;

public class PersonAccountActivity extends BaseActManagmentActivity implements IPersonAccountContract.IView {

    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    private static final String TAG = "PersonAccountActivity";
    TextView phoneEt;
    TextView nameEt;
    TextView jobEt;
    private IPersonAccountContract.IPresent mPresent;
    private LoadingDialog mDialog;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        phoneEt = (TextView) findViewById(R.id.phone_et);
        nameEt = (TextView) findViewById(R.id.name_et);
        jobEt = (TextView) findViewById(R.id.job_et);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.account_manage);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        mDialog = new LoadingDialog(mContext);
        mDialog.show();
        // Called from initUI rather than onStart, so the data loads once per creation and not on
        // every return to the screen.
        mPresent.loadPersonAccountData();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_person_account;
    }

    @Override
    protected void initPresent() {
        mPresent = new PersonAccountPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void loadPersonAccountDataFail() {
        // On failure the fields keep their layout defaults and only the dialog closes.
        mDialog.dismiss();
    }

    @Override
    public void loadPersonAccountDataSuc(AccountManageBean bean) {
        mDialog.dismiss();
        // The three views are filled only on success, straight from the bean's getters.
        jobEt.setText(bean.getJobName());
        nameEt.setText(bean.getName());
        phoneEt.setText(bean.getPhone());
    }

    @Override
    public void loadPersonAccountDataError() {
        // Handled the same as a failure: the dialog closes and nothing else changes.
        mDialog.dismiss();
    }

}
