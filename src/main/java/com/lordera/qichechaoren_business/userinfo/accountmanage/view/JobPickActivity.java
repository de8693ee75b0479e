/*
 * Shows a selectable list of jobs and returns the chosen one to the screen that started it for a
 * result. Each onStart asks the presenter for the list with an empty parameter map. The presenter
 * answers through loadJobPickListSuc, loadJobPickListFail or loadJobPickListError, and each of
 * them closes the loading dialog that initUI shows. While the activity is started it listens on
 * the default EventBus for a JobPickEvent. When one arrives, the event is stamped with the list
 * position the caller passed in, put into the result intent and the activity finishes.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.adapter.JobPickAdapter;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IJobPickContract;

import accountmanage.JobPickPresenter;
import app.config.AppConstants;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobPickActivity extends BaseActManagmentActivity implements IJobPickContract.IView {

    private static final String TAG = "JobPickActivity";
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    RecyclerView rv;
    private IJobPickContract.IPresent mPresent;
    private JobPickAdapter mAdapter;
    private LoadingDialog mDialog;
    /**
     * Result code that StaffAccountFragment.onActivityResult switches on before it reads the
     * picked job from the JOB_PICK_KEY extra.
     */
    public static final int RESULT_CODE_JOB_PICK_SUC = 254;
    private ErrorLayout noDataErrorLayout;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        rv = (RecyclerView) findViewById(R.id.rv);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);

        this.mDialog = new LoadingDialog(mContext);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.select_job);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.job_manage);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, AccountManagActivity.class);
                // The toolbar button sends the INTENT_KEY extra, while the error-layout button
                // below sends CURRENT_INDEX_KEY instead.
                intent.putExtra("INTENT_KEY", 1);
                startActivity(intent);
            }
        });
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        mAdapter = new JobPickAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
        // Shown once here, before the first load in onStart. Whichever of the three list callbacks
        // arrives dismisses it.
        mDialog.show();
        noDataErrorLayout.setIsButtonVisible(true);
        noDataErrorLayout.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View v, int type) {
                // Acts only for type 4, the state that loadJobPickListFail sets, and ignores other
                // types. CLEAR_TOP reuses an AccountManagActivity already below in the stack, and
                // this screen finishes.
                if (type == 4) {
                    Intent intent = new Intent(mContext, AccountManagActivity.class);
                    intent.putExtra("CURRENT_INDEX_KEY", 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is fetched again on every start, so coming back from AccountManagActivity
        // reloads it.
        HashMap<String, String> params = new HashMap<String, String>();
        mPresent.loadJobPickList(params);
        // Paired with the unregister in onStop, so JobPickEvents are only received while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * POSTING runs this on the poster's thread. The event's type is overwritten with
     * JOB_PICK_POS_KEY from the launching intent, or 0 if it is absent. StaffAccountFragment later
     * uses that type as the adapter row to update.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(JobPickEvent event) {
        Intent intent = new Intent();
        event.setType(getIntent().getIntExtra("JOB_PICK_POS_KEY", 0));
        intent.putExtra("JOB_PICK_KEY", event);
        setResult(RESULT_CODE_JOB_PICK_SUC, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to cancel its outstanding request before the activity is torn down.
        mPresent.cancelRequest();
        super.onDestroy();
    }

    @Override
    protected int getResId() {
        return R.layout.job_pick_activity;
    }

    @Override
    protected void initPresent() {
        mPresent = new JobPickPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void loadJobPickListFail() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(4);
    }

    @Override
    public void loadJobPickListSuc(List<JobPickItemBean> datas) {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        // The caller's default job code is handed to the adapter before the rows are supplied.
        mAdapter.setDefaultJobCode(getIntent().getStringExtra(AppConstants.DEFAULT_CODE_KEY_STR));
        mAdapter.setDatas(datas);
    }

    @Override
    public void loadJobPickListError() {
        mDialog.dismiss();
    }
}
