package com.lordera.qichechaoren_business.accountmanage.jobpick;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;

import java.util.List;

/**
 * Old job picker: the outcome of loading the store's jobs.
 */
public interface JobPickView {

    void onJobsLoaded(List<JobPickItemBean> jobs);

    void onNoData();

    void onLoadFailed();
}
