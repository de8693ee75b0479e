/*
 * Displays one account's job, name and phone. initPresent creates and attaches the presenter.
 * initUI then binds the views, sets up the toolbar, opens a loading dialog and asks the presenter
 * for the account. The presenter reports back through onAccountLoaded, onNoData or onLoadFailed,
 * and each of them dismisses the dialog.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.personaccount.PersonAccountPresenter;
import com.lordera.qichechaoren_business.accountmanage.personaccount.PersonAccountView;
import com.lordera.qichechaoren_business.accountmanage.presenter.PersonAccountPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;

/**
 * 个人信息页面
 */
public class PersonAccountActivity extends BaseActManagmentActivity implements PersonAccountView {
    @Bind(R.id.toolbar_title)
    TextView         toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView         toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar          mToolBar;
    @Bind(R.id.phone_et)
    TextView         phoneEt;
    @Bind(R.id.name_et)
    TextView         nameEt;
    @Bind(R.id.job_et)
    TextView         jobEt;
    /**
     * Created in initUI, and the three callbacks below use it, so none of them may arrive before
     * initUI has run.
     */
    private LoadingDialog       loadingDialog;
    private PersonAccountPresenter presenter;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.account_manage);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new PersonAccountNavListener(this));
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.showLoading();
        // presenter is set only in initPresent, which must therefore run before initUI.
        presenter.loadAccount();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_person_account;
    }


    @Override
    protected void initPresent() {
        presenter = new PersonAccountPresenterImpl(mContext, "PersonAccountActivity");
        presenter.attachView(this);
    }

    /**
     * On no data, and likewise on failure, the text views keep whatever the layout gave them.
     */
    @Override
    public void onNoData() {
        loadingDialog.dismissLoading();
    }

    @Override
    public void onAccountLoaded(AccountManageBean accountManageBean) {
        loadingDialog.dismissLoading();
        // Fills the three views from the loaded bean; nothing else on screen changes.
        jobEt.setText(accountManageBean.getJobName());
        nameEt.setText(accountManageBean.getName());
        phoneEt.setText(accountManageBean.getPhone());
    }

    @Override
    public void onLoadFailed() {
        loadingDialog.dismissLoading();
    }
}
