/*
 * Shows a list of jobs to choose from and returns the chosen job to the screen that opened it.
 * initPresent creates and attaches the presenter. initUI then binds the views, sets up the toolbar
 * and list, opens a loading dialog and requests jobs with an empty parameter map. The presenter
 * answers through onJobsLoaded, onNoData or onLoadFailed. A JobPickEvent posted on EventBus while
 * the activity is started becomes the activity result, and the activity then closes.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.adapter.JobPickAdapter;
import com.lordera.qichechaoren_business.accountmanage.jobpick.JobPickPresenter;
import com.lordera.qichechaoren_business.accountmanage.jobpick.JobPickView;
import com.lordera.qichechaoren_business.accountmanage.presenter.JobPickPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 员工职位选择页面
 */
public class JobPickActivity extends BaseActManagmentActivity implements JobPickView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initUI and filled in onJobsLoaded with the jobs and the caller's current job
     * code.
     */
    private JobPickAdapter   adapter;
    private JobPickPresenter presenter;
    private LoadingDialog       loadingDialog;


    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(mContext);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.select_job);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new JobPickNavListener(this));
        adapter = new JobPickAdapter();
        rv.setLayoutManager(new LinearLayoutManagerUnScrollable(mContext));
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        // Shown before the request, so each of the three presenter callbacks below has a dialog to
        // dismiss.
        loadingDialog.showLoading();
        // presenter is assigned only in initPresent, so initPresent must run before initUI.
        presenter.loadJobs(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a JobPickEvent posted while the activity
        // is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // 把所选职位连同列表位置回传给调用方
    public void onEvent(JobPickEvent jobPickEvent) {
        Intent intent = new Intent();
        // The list position the caller sent under JOB_PICK_POS_KEY is copied into the event, or 0
        // when the extra is absent. For example, a caller that passes 3 gets the event back with
        // position 3.
        jobPickEvent.setPosition(getIntent().getIntExtra("JOB_PICK_POS_KEY", 0));
        intent.putExtra("JOB_PICK_KEY", jobPickEvent);
        // StaffAccountFragment.onActivityResult switches on result code 254. finish follows so the
        // result goes straight back to the caller.
        setResult(254, intent);
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.job_pick_activity;
    }

    @Override
    protected void initPresent() {
        presenter = new JobPickPresenterImpl(mContext, "JobPickActivity");
        presenter.attachView(this);
    }

    @Override
    public void onNoData() {
        loadingDialog.dismissLoading();
    }

    @Override
    public void onJobsLoaded(List<JobPickItemBean> jobPickItemBeen) {
        loadingDialog.dismissLoading();
        // The caller's job code is set before the jobs, so the adapter already has it when the
        // list arrives.
        adapter.setSelectedCode(getIntent().getStringExtra(ActConstants.KEY_JOB_CODE));
        adapter.setJobs(jobPickItemBeen);
    }

    @Override
    public void onLoadFailed() {
        loadingDialog.dismissLoading();
    }
}
