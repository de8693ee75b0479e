package com.lordera.qichechaoren_business.accountmanage.jobpick;

import java.util.Map;

/**
 * Loads the jobs (roles) for {@link JobPickView}.
 */
public interface JobPickPresenter {

    void attachView(JobPickView view);

    void loadJobs(Map<String, String> params);
}
