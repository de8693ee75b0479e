/*
 * Loads the store's jobs for the old picker: loadJobs passes the params to the model and sorts the
 * reply into one of three view calls, failed, empty or loaded. attachView must be called first, as
 * both callbacks use view; nothing here shows or hides a loading state.
 */
package com.lordera.qichechaoren_business.accountmanage.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.accountmanage.jobpick.JobPickPresenter;
import com.lordera.qichechaoren_business.accountmanage.jobpick.JobPickView;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.JobPickModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Jobs (roles) for the old job picker, through the current picker's request
 * ({@link JobPickModelImpl}).
 */
public class JobPickPresenterImpl implements JobPickPresenter {

    private final Activity activity;
    private final JobPickModelImpl model;
    private JobPickView view;

    public JobPickPresenterImpl(Activity activity, String tag) {
        this.activity = activity;
        this.model = new JobPickModelImpl(tag);
    }

    @Override
    public void attachView(JobPickView view) {
        this.view = view;
    }

    @Override
    public void loadJobs(Map<String, String> params) {
        model.loadJobPickList(params, new ICallBackV2<TwlResponse<List<JobPickItemBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<JobPickItemBean>> response) {
                // The server check comes before the list, so a refused request reports failure
                // even if it carries jobs.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.onLoadFailed();
                } else if (response.getInfo() == null || response.getInfo().isEmpty()) {
                    view.onNoData();
                } else {
                    view.onJobsLoaded(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Request failures land on the same onLoadFailed as a refused code.
                view.onLoadFailed();
            }
        });
    }
}
